/*
 * Wraps the injecting Fragment's context in a FragmentBridge; requireContext throws
 * IllegalStateException if the fragment is not attached when this runs.
 */
package app.module

import androidx.fragment.app.Fragment
import app.config.FragmentBridge
import dagger.Module
import dagger.Provides

@Module
object FragmentModule {
    @Provides
    fun provideFragmentBridge(fragment: Fragment): FragmentBridge {
        return FragmentBridge(fragment.requireContext())
    }
}
