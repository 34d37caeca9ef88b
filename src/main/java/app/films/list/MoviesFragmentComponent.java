package app.films.list;

import com.qualalin.filmograph.ui.main.movies.MoviesFragment;

/**
 * Sets the injected fields of {@link MoviesFragment}.
 */
public interface MoviesFragmentComponent {
  void inject(MoviesFragment moviesFragment);
}
