/*
 * Single-method contract for injecting an EpisodeDetailDialogFragment instance.
 */
package app.navargs;

import com.qualalin.filmograph.ui.seasonDetail.episodeDetail.EpisodeDetailDialogFragment;

public interface EpisodeDetailFragmentInjector {
  void inject(EpisodeDetailDialogFragment episodeDetailDialogFragment);
}
