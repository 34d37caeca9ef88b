package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject MovieDetailActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeMovieDetailActivity$app_release.MovieDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMovieDetailActivity$app_release {
  private ActivityModule_ContributeMovieDetailActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface MovieDetailActivitySubcomponent extends AndroidInjector<MovieDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MovieDetailActivity> {}
  }
}
