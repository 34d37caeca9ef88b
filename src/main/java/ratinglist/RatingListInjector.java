package ratinglist;

import com.qualalin.filmograph.ui.ratingList.RatingListFragment;

/**
 * Sets the injected fields of {@link RatingListFragment}.
 */
public interface RatingListInjector {
  void injectFragment(RatingListFragment ratingListFragment);
}
