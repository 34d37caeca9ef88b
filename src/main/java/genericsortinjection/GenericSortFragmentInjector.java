package genericsortinjection;

import com.qualalin.filmograph.ui.genericSort.GenericSortFragment;

/**
 * Sets the injected fields of {@link GenericSortFragment}.
 */
public interface GenericSortFragmentInjector {
  void inject(GenericSortFragment genericSortFragment);
}
