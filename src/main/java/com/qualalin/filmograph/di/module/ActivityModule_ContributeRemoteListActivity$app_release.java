package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.remoteList.RemoteListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject RemoteListActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeRemoteListActivity$app_release.RemoteListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRemoteListActivity$app_release {
  private ActivityModule_ContributeRemoteListActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface RemoteListActivitySubcomponent extends AndroidInjector<RemoteListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteListActivity> {}
  }
}
