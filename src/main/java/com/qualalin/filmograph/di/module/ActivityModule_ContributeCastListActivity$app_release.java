package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.cast.CastListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject CastListActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeCastListActivity$app_release.CastListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCastListActivity$app_release {
  private ActivityModule_ContributeCastListActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface CastListActivitySubcomponent extends AndroidInjector<CastListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastListActivity> {}
  }
}
