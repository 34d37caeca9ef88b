package lifecycle

import androidx.lifecycle.LifecycleRegistry

/**
 * A view holder that owns a lifecycle registry, which ViewHolderLifeCycleManager moves through
 * the holder's states.
 */
interface ViewHolderLifecycleRegistryOwner {
    fun getLifecycleRegistry(): LifecycleRegistry
}
