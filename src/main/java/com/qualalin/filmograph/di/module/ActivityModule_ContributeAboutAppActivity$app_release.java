package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.aboutApp.AboutAppActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject AboutAppActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeAboutAppActivity$app_release.AboutAppActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAboutAppActivity$app_release {
  private ActivityModule_ContributeAboutAppActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface AboutAppActivitySubcomponent extends AndroidInjector<AboutAppActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutAppActivity> {}
  }
}
