package filmfilterinjection;

import com.qualalin.filmograph.ui.filmFilter.FilmFilterFragment;

/**
 * Sets the injected fields of {@link FilmFilterFragment}.
 */
public interface FilmFilterFragmentInjector {
  void inject(FilmFilterFragment filmFilterFragment);
}
