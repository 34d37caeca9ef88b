package app.filmdetail;

import dagger.internal.Preconditions;

import providers.ValueSource;

public abstract class FilmDetailViewModelKey implements ValueSource {

    /**
     * Takes the name from FilmDetailViewModelNames, so edit it there only.
     */
    public static String viewModelClassName() {
        return (String) Preconditions.d(FilmDetailViewModelNames.viewModelClassName());
    }
}
