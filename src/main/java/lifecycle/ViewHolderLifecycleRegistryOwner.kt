package lifecycle

import androidx.lifecycle.LifecycleRegistry

/** A view holder with its own lifecycle, which ViewHolderLifeCycleManager moves through its states. */
interface ViewHolderLifecycleRegistryOwner {
    fun getLifecycleRegistry(): LifecycleRegistry
}
