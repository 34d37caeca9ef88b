/*
 * Declares the fragment-scoped subcomponent through which dagger.android injects
 * MovieSearchFragment; the module itself holds no bindings and cannot be instantiated.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.FragmentScope;
import com.qualalin.filmograph.ui.search.movie.MovieSearchFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        FragmentModule_ContributeMovieSearchFragment$app_release.MovieSearchFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMovieSearchFragment$app_release {
  private FragmentModule_ContributeMovieSearchFragment$app_release() {
  }

  /**
   * The scope annotation must match the one on any scoped binding this subcomponent is meant to
   * hold.
   */
  @FragmentScope
  @Subcomponent
  public interface MovieSearchFragmentSubcomponent extends AndroidInjector<MovieSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MovieSearchFragment> {
    }
  }
}
