package statsinjection;

import com.qualalin.filmograph.ui.stats.StatsFragment;

/**
 * Sets the injected fields of {@link StatsFragment}.
 */
public interface StatsFragmentInjector {
  void injectStatsFragment(StatsFragment statsFragment);
}
