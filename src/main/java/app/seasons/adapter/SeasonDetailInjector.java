package app.seasons.adapter;

import com.qualalin.filmograph.ui.seasonDetail.SeasonDetailFragment;

/**
 * Sets the injected fields of {@link SeasonDetailFragment}.
 */
public interface SeasonDetailInjector {
  void injectFragment(SeasonDetailFragment seasonDetailFragment);
}
