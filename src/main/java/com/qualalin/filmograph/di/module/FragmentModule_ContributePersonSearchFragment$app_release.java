/*
 * Lets dagger.android inject PersonSearchFragment by declaring a fragment-scoped subcomponent; the
 * Factory nested inside it takes the fragment and yields the injector.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.FragmentScope;
import com.qualalin.filmograph.ui.search.person.PersonSearchFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here installs it under any component that includes this module.
 */
@dagger.Module(
    subcomponents =
        FragmentModule_ContributePersonSearchFragment$app_release.PersonSearchFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributePersonSearchFragment$app_release {
  private FragmentModule_ContributePersonSearchFragment$app_release() {
  }

  @FragmentScope
  @Subcomponent
  public interface PersonSearchFragmentSubcomponent extends AndroidInjector<PersonSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonSearchFragment> {
    }
  }
}
