/*
 * Declares a Dagger module that links LocalListFragment to a fragment-scoped subcomponent;
 * dagger.android uses the nested Factory to create the injector that fills that fragment's
 * members.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.FragmentScope;
import com.qualalin.filmograph.ui.localList.localListFragment.LocalListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        FragmentModule_ContributeFavoriteFragment$app_release.LocalListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeFavoriteFragment$app_release {
  private FragmentModule_ContributeFavoriteFragment$app_release() {
  }

  /**
   * Bindings marked FragmentScope are kept once per instance of this subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface LocalListFragmentSubcomponent extends AndroidInjector<LocalListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocalListFragment> {
    }
  }
}
