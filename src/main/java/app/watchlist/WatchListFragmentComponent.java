package app.watchlist;

import com.qualalin.filmograph.ui.main.watchList.WatchListFragment;

/**
 * Sets the injected fields of {@link WatchListFragment}.
 */
public interface WatchListFragmentComponent {
  void inject(WatchListFragment watchListFragment);
}
