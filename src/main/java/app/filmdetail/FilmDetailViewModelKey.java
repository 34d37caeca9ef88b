/*
 * Supplies the class name from FilmDetailViewModelNames through Dagger's not-null check, so a null
 * there would fail with an exception.
 */
package app.filmdetail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class FilmDetailViewModelKey implements Factory<String> {

    public static String viewModelClassName() {
        return Preconditions.checkNotNullFromProvides(FilmDetailViewModelNames.viewModelClassName());
    }
}
