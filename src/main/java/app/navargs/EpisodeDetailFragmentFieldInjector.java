/*
 * Static helper that assigns the given ViewModelFactory to the dialog fragment's viewModelFactory
 * field.
 */
package app.navargs;

import com.qualalin.filmograph.ui.seasonDetail.episodeDetail.EpisodeDetailDialogFragment;

import app.ads.ViewModelFactory;

public abstract class EpisodeDetailFragmentFieldInjector {
  public static void injectViewModelFactory(EpisodeDetailDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
