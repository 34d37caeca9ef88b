package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.notificationDetail.NotificationDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject NotificationDetailActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeNotificationDetailActivity$app_release.NotificationDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNotificationDetailActivity$app_release {
  private ActivityModule_ContributeNotificationDetailActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface NotificationDetailActivitySubcomponent extends AndroidInjector<NotificationDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationDetailActivity> {}
  }
}
