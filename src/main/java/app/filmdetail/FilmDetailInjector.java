/*
 * Declares the hook that a dependency injector implements to fill the fields of a
 * FilmDetailFragment.
 */
package app.filmdetail;

import com.qualalin.filmograph.ui.filmDetail.FilmDetailFragment;

public interface FilmDetailInjector {

    void inject(FilmDetailFragment filmDetailFragment);
}
