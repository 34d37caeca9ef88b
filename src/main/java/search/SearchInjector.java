package search;

import com.qualalin.filmograph.ui.search.SearchFragment;

/**
 * Sets the injected fields of {@link SearchFragment}.
 */
public interface SearchInjector {
  void injectFragment(SearchFragment searchFragment);
}
