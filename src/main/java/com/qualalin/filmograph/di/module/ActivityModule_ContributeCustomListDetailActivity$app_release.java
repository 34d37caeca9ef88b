package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject CustomListDetailActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeCustomListDetailActivity$app_release.CustomListDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCustomListDetailActivity$app_release {
  private ActivityModule_ContributeCustomListDetailActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface CustomListDetailActivitySubcomponent extends AndroidInjector<CustomListDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomListDetailActivity> {}
  }
}
