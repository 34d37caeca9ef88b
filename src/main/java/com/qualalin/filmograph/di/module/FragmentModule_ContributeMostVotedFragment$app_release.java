/*
 * Makes MostVotedFragment injectable via dagger.android by declaring one fragment-scoped
 * subcomponent and its Factory, which builds an AndroidInjector for the given fragment.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.FragmentScope;
import com.qualalin.filmograph.ui.remoteList.mostVoted.MostVotedFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        FragmentModule_ContributeMostVotedFragment$app_release.MostVotedFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMostVotedFragment$app_release {
  private FragmentModule_ContributeMostVotedFragment$app_release() {
  }

  @FragmentScope
  @Subcomponent
  public interface MostVotedFragmentSubcomponent extends AndroidInjector<MostVotedFragment> {
    /**
     * Subcomponent.Factory marks the creation interface; its create method takes the
     * MostVotedFragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MostVotedFragment> {
    }
  }
}
