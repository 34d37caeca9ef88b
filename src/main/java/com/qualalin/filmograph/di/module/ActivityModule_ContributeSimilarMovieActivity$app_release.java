package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.similarMovies.SimilarMoviesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject SimilarMoviesActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeSimilarMovieActivity$app_release.SimilarMoviesActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSimilarMovieActivity$app_release {
  private ActivityModule_ContributeSimilarMovieActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface SimilarMoviesActivitySubcomponent extends AndroidInjector<SimilarMoviesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimilarMoviesActivity> {}
  }
}
