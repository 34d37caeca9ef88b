package com.qualalin.filmograph.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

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
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> children.flatMap { it.texts() }.toList()
    else -> emptyList()
}

/** The laid-out row of the list that shows [text]. */
fun RecyclerView.row(text: String): View = children.first { text in it.texts() }
