package watchedinjection;

import com.qualalin.filmograph.ui.main.watchedList.WatchedListFragment;

/**
 * Sets the injected fields of {@link WatchedListFragment}.
 */
public interface WatchedListInjector {
  void inject(WatchedListFragment watchedListFragment);
}
