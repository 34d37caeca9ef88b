package recommendlist;

import com.qualalin.filmograph.ui.recommendList.RecommendListFragment;

/**
 * Sets the injected fields of {@link RecommendListFragment}.
 */
public interface RecommendListInjector {
  void injectFragment(RecommendListFragment recommendListFragment);
}
