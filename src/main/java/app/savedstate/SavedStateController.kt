/*
 * Lets a saved-state owner tie a SavedStateRegistry to its lifecycle and routes restore and save
 * bundles through that registry, attaching first if restore comes before attach.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

public class SavedStateController private constructor(private val owner: SavedStateOwner) {
    public companion object {
        @JvmStatic
        public fun create(owner: SavedStateOwner): SavedStateController = SavedStateController(owner)
    }

    public val savedStateRegistry: SavedStateRegistry = SavedStateRegistry()
    /**
     * Set by performAttach, so performRestore attaches at most once.
     */
    private var attached: Boolean = false

    public fun performAttach() {
        val lifecycle = owner.getLifecycle()
        // Attaching is allowed only while the lifecycle is still INITIALIZED, so it must happen
        // while the owner is being constructed.
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.a(Recreator(owner))
        savedStateRegistry.e(lifecycle)
        attached = true
    }

    public fun performRestore(savedState: Bundle?) {
        if (!attached) {
            performAttach()
        }
        val lifecycle = owner.getLifecycle()
        // Restore must come before the owner reaches STARTED; a later call throws
        // IllegalStateException.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }
        savedStateRegistry.f(savedState)
    }

    public fun performSave(outBundle: Bundle) {
        savedStateRegistry.g(outBundle)
    }
}
