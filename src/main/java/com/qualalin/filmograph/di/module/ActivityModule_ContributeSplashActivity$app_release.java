/*
 * Registers SplashActivity with dagger.android through one activity-scoped subcomponent, whose
 * nested Factory builds the injector for a given activity instance.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashActivity$app_release {
  /**
   * Private and abstract, so the class is never instantiated and serves only as a declaration.
   */
  private ActivityModule_ContributeSplashActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
