package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.ratingList.RatingListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject RatingListActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeRatingListActivity$app_release.RatingListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRatingListActivity$app_release {
  private ActivityModule_ContributeRatingListActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface RatingListActivitySubcomponent extends AndroidInjector<RatingListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingListActivity> {}
  }
}
