package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.discover.DiscoverActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject DiscoverActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeDiscoverActivity$app_release.DiscoverActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDiscoverActivity$app_release {
  private ActivityModule_ContributeDiscoverActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface DiscoverActivitySubcomponent extends AndroidInjector<DiscoverActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoverActivity> {}
  }
}
