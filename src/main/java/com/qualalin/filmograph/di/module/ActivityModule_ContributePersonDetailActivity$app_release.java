package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject PersonDetailActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributePersonDetailActivity$app_release.PersonDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributePersonDetailActivity$app_release {
  private ActivityModule_ContributePersonDetailActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface PersonDetailActivitySubcomponent extends AndroidInjector<PersonDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonDetailActivity> {}
  }
}
