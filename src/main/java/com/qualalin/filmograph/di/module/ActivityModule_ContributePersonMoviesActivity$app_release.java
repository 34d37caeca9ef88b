package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.personMovies.PersonMoviesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject PersonMoviesActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributePersonMoviesActivity$app_release.PersonMoviesActivitySubcomponent.class)
public abstract class ActivityModule_ContributePersonMoviesActivity$app_release {
  private ActivityModule_ContributePersonMoviesActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface PersonMoviesActivitySubcomponent extends AndroidInjector<PersonMoviesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonMoviesActivity> {}
  }
}
