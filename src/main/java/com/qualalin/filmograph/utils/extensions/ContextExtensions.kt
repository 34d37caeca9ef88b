package com.qualalin.filmograph.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivity
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivity
import com.qualalin.filmograph.utils.firebase.AnalyticsHelper
import timber.log.Timber

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun logE(message: String) = Timber.e(message)

/**
 * Starts the activity in a new task, with the bundle (if any) as its extras.
 */
fun Context.startNewTaskActivity(activityClass: Class<*>, bundle: Bundle?) {
    val intent = Intent(this, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}

@JvmName("startNewTaskActivityWith")
fun startNewTaskActivity(context: Context, activityClass: Class<*>, bundle: Bundle?) =
    context.startNewTaskActivity(activityClass, bundle)

fun isAppInstalled(context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/**
 * Opens the link in an app that views it; an empty link does nothing. Throws
 * ActivityNotFoundException when no app takes it.
 */
fun openUrl(activity: Activity, url: String?) {
    if (url.isNullOrEmpty()) return
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

@JvmName("openUrlFrom")
fun Activity.openUrl(url: String?) = openUrl(this, url)

/**
 * Opens the film's detail screen, which reads it under "MovieListItem", and logs the screen it was
 * opened from.
 */
fun openMovie(activity: Activity, movie: MovieEntity, pageSource: String) {
    AnalyticsHelper.openMovie(movie, pageSource)
    activity.startActivity(Intent(activity, MovieDetailActivity::class.java).putExtra("MovieListItem", movie))
}

@JvmName("openMovieFrom")
fun Activity.openMovie(movie: MovieEntity, pageSource: String) = openMovie(this, movie, pageSource)

fun openMovie(fragment: Fragment, movie: MovieEntity, pageSource: String) {
    fragment.activity?.let { openMovie(it, movie, pageSource) }
}

@JvmName("openMovieFromFragment")
fun Fragment.openMovie(movie: MovieEntity, pageSource: String) = openMovie(this, movie, pageSource)

/**
 * Opens the person's detail screen, which reads the person under "Person", and logs the screen it
 * was opened from.
 */
fun Activity.openPerson(castListItem: Cast, personName: String) {
    AnalyticsHelper.openPerson(castListItem, personName)
    startActivity(Intent(this, PersonDetailActivity::class.java).putExtra("Person", castListItem))
}

fun Fragment.openPerson(castListItem: Cast, personName: String) {
    activity?.openPerson(castListItem, personName)
}
