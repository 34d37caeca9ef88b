/*
 * Binds GenresFragment into dagger.android through a single fragment-scoped subcomponent, whose
 * Factory receives the fragment instance and returns its injector.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.FragmentScope;
import com.qualalin.filmograph.ui.remoteList.genres.GenresFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        FragmentModule_ContributeGenresFragment$app_release.GenresFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGenresFragment$app_release {
  /**
   * The constructor is private on an abstract class, so this type exists only to carry the
   * subcomponents declaration.
   */
  private FragmentModule_ContributeGenresFragment$app_release() {
  }

  @FragmentScope
  @Subcomponent
  public interface GenresFragmentSubcomponent extends AndroidInjector<GenresFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenresFragment> {
    }
  }
}
