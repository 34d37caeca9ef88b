/*
 * Holds the fixed, fully qualified class name of the film detail view model as a static string.
 */
package app.filmdetail;

public abstract class FilmDetailViewModelNames {

    public static String viewModelClassName() {
        return "com.qualalin.filmograph.ui.filmDetail.FilmDetailViewModel";
    }
}
