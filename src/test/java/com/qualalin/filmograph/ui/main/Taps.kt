package com.qualalin.filmograph.ui.main

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.DataLayer
import com.qualalin.filmograph.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** MainActivity as the launcher starts it, signed in by Trakt's redirect with [code] when one is given. */
fun startMain(code: String? = null): MainActivity = launchMain(code).get()

/** The same, its controller (to hand the activity a link later). */
fun launchMain(code: String? = null): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    if (code != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse("flix://login_success?code=$code"))
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { shadowOf(Looper.getMainLooper()).idle() }
}

/** Taps the view as a user does: it must be shown and laid out with a size. */
fun View.tap() {
    assertTrue("$this is not shown with a size", isShown && width > 0 && height > 0)
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The screen MainActivity's nav host shows. */
val MainActivity.screen: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.nav)!!.childFragmentManager.primaryNavigationFragment!!

/** Taps the bottom bar's item for [tab] and returns the screen it opens. */
fun MainActivity.tapTab(tab: Int): Fragment {
    binding.navigation.findViewById<View>(tab)!!.tap()
    return screen
}

/** The Up arrow of MainActivity's toolbar. */
val MainActivity.upButton: View get() = binding.toolbar.children.first { it is ImageButton }

/** The texts a view shows. */
fun View.texts(): List<String> = textViews().map { it.text.toString() }

/** Fails unless each text the view shows has a size and none lies over another (texts stacked at one point). */
fun View.assertTextsApart() {
    val boxes = textViews().map { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } to v.text }
    assertTrue("$this shows no text", boxes.isNotEmpty())
    boxes.forEachIndexed { i, (box, text) ->
        assertFalse("'$text' has no size", box.isEmpty)
        boxes.drop(i + 1).forEach { (other, otherText) -> assertFalse("'$text' lies over '$otherText'", Rect.intersects(box, other)) }
    }
}

private fun View.textViews(): List<TextView> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(this).filter { it.text.isNotBlank() }
    this is ViewGroup -> children.flatMap { it.textViews() }.toList()
    else -> emptyList()
}

/** The laid-out row of the list that shows [text], swiping the list on as a user does until one does. */
fun RecyclerView.row(text: String): View = DataLayer.await {
    children.firstOrNull { text in it.texts() } ?: null.also { scrollBy(width / 2, height / 2) }
}

/** Taps the card showing [title] in the rows of the screen shown (a tab's posters), once loaded, and returns the screen it opens. */
fun MainActivity.tapPoster(title: String): Fragment {
    DataLayer.await { screen.requireView().cards().firstOrNull { title in it.texts() } }.tap()
    return screen
}

private fun View.cards(): List<View> = when {
    this is RecyclerView && (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL -> children.toList()
    this is ViewGroup -> children.flatMap { it.cards() }.toList()
    else -> emptyList()
}
