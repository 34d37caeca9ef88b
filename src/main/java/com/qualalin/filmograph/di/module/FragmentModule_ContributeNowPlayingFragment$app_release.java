/*
 * Connects NowPlayingFragment to dagger.android: a fragment-scoped subcomponent extends
 * AndroidInjector for that fragment, and its nested Factory creates one injector per fragment
 * instance passed in.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.FragmentScope;
import com.qualalin.filmograph.ui.remoteList.nowPlaying.NowPlayingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        FragmentModule_ContributeNowPlayingFragment$app_release.NowPlayingFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeNowPlayingFragment$app_release {
  /**
   * Nothing calls this; the class is abstract, and only its annotation matters.
   */
  private FragmentModule_ContributeNowPlayingFragment$app_release() {
  }

  @FragmentScope
  @Subcomponent
  public interface NowPlayingFragmentSubcomponent extends AndroidInjector<NowPlayingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NowPlayingFragment> {
    }
  }
}
