/*
 * Context extensions for launching screens. They read the first locale's country, open the YouTube
 * player screen with a video id, and start an activity with optional extras, action,
 * shared-element transition and request code. When shared elements or a request code are passed,
 * the receiver must be an Activity because the code casts it.
 */
package app.coroutine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.qualalin.filmograph.ui.youtube.YoutubeActivity

/**
 * Yields an empty string when the configuration has no locales; otherwise it takes the country of
 * the first, highest-priority locale.
 */
val Context.countryCode: String
    get() = if (resources.configuration.locales.isEmpty) ""
    else resources.configuration.locales.get(0).country

/**
 * YouTube launcher.
 */
fun Context.openYoutube(videoId: String?) {
    val intent = Intent(this, YoutubeActivity::class.java)
    intent.putExtra("video_id", videoId)
    startActivity(intent)
}

fun Context.startActivityWithTransition(
    activity: Class<*>,
    extras: Bundle? = null,
    action: String? = null,
    sharedElements: Array<View?>? = null,
    requestCode: Int? = null
) {
    val intent = Intent(this, activity)
    extras?.let { intent.putExtras(it) }
    action?.let { intent.action = it }

    // An empty or null array leaves the options bundle null. Each view is paired with its
    // transitionName, or an empty name when the view is null.
    val transitionAnimations: Bundle? = sharedElements
        ?.takeIf { it.isNotEmpty() }
        ?.map { Pair.create(it, it?.transitionName ?: "") }
        ?.toTypedArray()
        ?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this as Activity,
                *it
            ).toBundle()
        }
    // With a request code the result is delivered back to this Activity.
    requestCode?.let {
        (this as Activity).startActivityForResult(
            intent,
            requestCode,
            transitionAnimations
        )
    } ?: apply {
        // Without one, the flags are replaced by NEW_TASK so the launch also works from a
        // non-Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent, transitionAnimations)
    }
}
