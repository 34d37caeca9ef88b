/*
 * Helpers for views and animators; each size setter writes layoutParams back to the view so that
 * it requests a new layout.
 */
package app.ui

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

fun Animator.cancelAnimator() {
    end()
    removeAllListeners()
    cancel()
}

fun View.setWidth(newWidth: Int) {
    layoutParams = layoutParams.apply { width = newWidth }
}

fun View.setHeight(newHeight: Int) {
    layoutParams = layoutParams.apply { height = newHeight }
}
