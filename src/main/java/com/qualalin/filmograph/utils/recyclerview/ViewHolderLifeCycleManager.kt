/*
 * Moves a view holder's LifecycleRegistry toward a target state of CREATED, STARTED or RESUMED,
 * capped by a parent lifecycle's current state. start and resume set the target and dispatch it,
 * or the parent's state when the parent is not resumed. An observer on the parent dispatches again
 * on every parent event. Both the owner and the manager are reached through WeakReferences, so the
 * parent's observer does not hold them strongly.
 */
package com.qualalin.filmograph.utils.recyclerview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import lifecycle.ViewHolderLifecycleRegistryOwner
import java.lang.ref.WeakReference

class ViewHolderLifeCycleManager(viewHolderLifecycleRegistryOwner: ViewHolderLifecycleRegistryOwner) {

    private val ownerRef = WeakReference(viewHolderLifecycleRegistryOwner)
    private val parentObserver = ParentLifecycleObserver(this)
    private var parentLifecycle: Lifecycle? = null
    /**
     * This is the target state, not the registry's current state. CREATED marks a destroyed
     * holder, and parent events are ignored then.
     */
    private var state = Lifecycle.State.CREATED

    val lifecycle: Lifecycle
        get() = ownerRef.get()!!.getLifecycleRegistry()

    init {
        dispatchState(state)
    }

    /**
     * No parent counts as resumed, so the target is dispatched unchanged.
     */
    private fun isParentResumed(): Boolean =
        parentLifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: true

    private fun dispatchParentState() {
        val parentState = parentLifecycle!!.currentState
        if (state == Lifecycle.State.CREATED) return
        // If the target is RESUMED and the parent falls to STARTED, this dispatches STARTED; when
        // the parent returns to RESUMED, it dispatches RESUMED again.
        if (!parentState.isAtLeast(state)) {
            dispatchState(parentState)
        } else {
            dispatchState(state)
        }
    }

    private fun dispatchState(state: Lifecycle.State) {
        ownerRef.get()?.getLifecycleRegistry()?.currentState = state
    }

    fun resume() {
        state = Lifecycle.State.RESUMED
        if (isParentResumed()) {
            dispatchState(state)
        } else {
            // The double-bang holds here because isParentResumed returns true when there is no
            // parent.
            dispatchState(parentLifecycle!!.currentState)
        }
    }

    fun destroy() {
        state = Lifecycle.State.CREATED
        dispatchState(state)
        // The observer is removed but parentLifecycle is kept; the next setParentLifecycle removes
        // from it again.
        parentLifecycle?.removeObserver(parentObserver)
    }

    fun start() {
        state = Lifecycle.State.STARTED
        if (isParentResumed()) {
            dispatchState(state)
        } else {
            dispatchState(parentLifecycle!!.currentState)
        }
    }

    fun setParentLifecycle(parentLifecycle: Lifecycle?) {
        // Removing the observer first keeps it from being registered with two parents. addObserver
        // replays the parent's events at once, and they are ignored while the target is CREATED.
        this.parentLifecycle?.removeObserver(parentObserver)
        this.parentLifecycle = parentLifecycle
        parentLifecycle?.addObserver(parentObserver)
    }

    private class ParentLifecycleObserver(
        manager: ViewHolderLifeCycleManager
    ) : LifecycleEventObserver {
        private val managerRef = WeakReference(manager)
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Once the manager has been collected, events are dropped.
            val manager = managerRef.get() ?: return
            manager.dispatchParentState()
        }
    }

}
