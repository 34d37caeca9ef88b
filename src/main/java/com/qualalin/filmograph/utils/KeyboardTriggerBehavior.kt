/*
 * Exposes the soft keyboard's open or closed state as LiveData, judged from layout changes of the
 * activity's content view. The layout-change listener stays attached while at least one observer
 * exists and is removed once none remain. Each observe, observeForever and removeObserver call
 * checks this again. A status is published only when it differs from the current value, so
 * observers see changes, not repeats.
 */
package com.qualalin.filmograph.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

open class KeyboardTriggerBehavior(activity: FragmentActivity?, private val threshold: Int = 0) :
    LiveData<KeyboardTriggerBehavior.Status>() {

    enum class Status {
        OPEN, CLOSED
    }

    /**
     * Null when no activity is given, so every listener call below does nothing.
     */
    private val rootView = activity?.findViewById<View>(android.R.id.content)

    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            if (rootView == null) {
                return@OnGlobalLayoutListener
            }
            val visibleRect = Rect()
            rootView.getWindowVisibleDisplayFrame(visibleRect)
            val heightDiff = rootView.rootView.height - visibleRect.bottom
            if (heightDiff > threshold) {
                dispatchStatus(Status.OPEN)
            } else {
                dispatchStatus(Status.CLOSED)
            }
        }

    // A content view that got shorter than before is taken as an opened keyboard, a taller one as
    // a closed one; a layout pass that leaves the bottom unchanged reports nothing
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (oldBottom - bottom > 0) {
                dispatchStatus(Status.OPEN)
            } else if (bottom - oldBottom > 0) {
                dispatchStatus(Status.CLOSED)
            }
        }

    /**
     * Called after each change to the observer set, so the view listener follows whether anyone is
     * listening.
     */
    private fun updateLayoutListeners() {
        if (hasObservers()) {
            rootView?.addOnLayoutChangeListener(layoutChangeListener)
        } else {
            rootView?.removeOnLayoutChangeListener(layoutChangeListener)
        }
    }

    private fun dispatchStatus(status: Status) {
        // The value starts as null, so the first reported status is always published; after that,
        // a second OPEN in a row is dropped.
        if (value != status) {
            value = status
        }
    }

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in Status>
    ) {

        // The observer is added before the check, so hasObservers is already true for the first
        // observer and the listener gets attached.
        super.observe(owner, observer)
        updateLayoutListeners()
    }

    override fun observeForever(observer: Observer<in Status>) {

        super.observeForever(observer)
        updateLayoutListeners()
    }

    override fun removeObserver(observer: Observer<in Status>) {

        // The observer is removed before the check, so when the last one leaves, hasObservers is
        // false and the listener is removed.
        super.removeObserver(observer)
        updateLayoutListeners()
    }

}
