package app.shows;

import com.qualalin.filmograph.ui.main.shows.ShowsFragment;

/**
 * Sets the injected fields of {@link ShowsFragment}.
 */
public interface ShowsFragmentComponent {
  void inject(ShowsFragment showsFragment);
}
