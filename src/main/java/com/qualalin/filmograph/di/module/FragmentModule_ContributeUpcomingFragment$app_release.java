/*
 * Registers UpcomingFragment for dagger.android injection by pairing it with a fragment-scoped
 * subcomponent and the Factory that creates that subcomponent from a fragment instance.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.FragmentScope;
import com.qualalin.filmograph.ui.remoteList.upcoming.UpcomingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        FragmentModule_ContributeUpcomingFragment$app_release.UpcomingFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeUpcomingFragment$app_release {
  private FragmentModule_ContributeUpcomingFragment$app_release() {
  }

  @FragmentScope
  @Subcomponent
  public interface UpcomingFragmentSubcomponent extends AndroidInjector<UpcomingFragment> {
    /**
     * Its create method receives the UpcomingFragment to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpcomingFragment> {
    }
  }
}
