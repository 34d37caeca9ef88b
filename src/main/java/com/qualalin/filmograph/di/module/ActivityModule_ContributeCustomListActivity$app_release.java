package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.customList.CustomListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject CustomListActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeCustomListActivity$app_release.CustomListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCustomListActivity$app_release {
  private ActivityModule_ContributeCustomListActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface CustomListActivitySubcomponent extends AndroidInjector<CustomListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomListActivity> {}
  }
}
