package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.localList.LocalListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject LocalListActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeLocallistActivity$app_release.LocalListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLocallistActivity$app_release {
  private ActivityModule_ContributeLocallistActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface LocalListActivitySubcomponent extends AndroidInjector<LocalListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocalListActivity> {}
  }
}
