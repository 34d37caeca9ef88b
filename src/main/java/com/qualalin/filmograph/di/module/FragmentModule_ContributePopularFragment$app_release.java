/*
 * Declares a fragment-scoped subcomponent for PopularFragment, so that dagger.android can build,
 * through the nested Factory, an injector for each PopularFragment it is given.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.FragmentScope;
import com.qualalin.filmograph.ui.remoteList.popular.PopularFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        FragmentModule_ContributePopularFragment$app_release.PopularFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributePopularFragment$app_release {
  private FragmentModule_ContributePopularFragment$app_release() {
  }

  /**
   * FragmentScope keeps scoped bindings alive for the life of one subcomponent instance.
   */
  @FragmentScope
  @Subcomponent
  public interface PopularFragmentSubcomponent extends AndroidInjector<PopularFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopularFragment> {
    }
  }
}
