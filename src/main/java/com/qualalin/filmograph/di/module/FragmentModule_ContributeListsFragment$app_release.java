/*
 * Gives ListsFragment its own fragment-scoped subcomponent so dagger.android can inject it; the
 * nested Factory is where that subcomponent is created.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.FragmentScope;
import com.qualalin.filmograph.ui.remoteList.lists.ListsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponents attribute attaches ListsFragmentSubcomponent to whichever component includes
 * this module.
 */
@dagger.Module(
    subcomponents =
        FragmentModule_ContributeListsFragment$app_release.ListsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeListsFragment$app_release {
  private FragmentModule_ContributeListsFragment$app_release() {
  }

  @FragmentScope
  @Subcomponent
  public interface ListsFragmentSubcomponent extends AndroidInjector<ListsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListsFragment> {
    }
  }
}
