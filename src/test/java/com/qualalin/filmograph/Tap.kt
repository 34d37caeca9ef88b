package com.qualalin.filmograph

import android.view.View
import org.junit.Assert.assertTrue

/** A user's tap: only on a view that is shown and laid out with a size. */
fun View.tap() {
    assertTrue("$this is not shown with a size", isShown && width > 0 && height > 0)
    performClick()
}
