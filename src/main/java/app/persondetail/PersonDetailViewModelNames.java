/*
 * Holds the fixed, fully qualified class name of the person detail view model as a static string.
 */
package app.persondetail;

public abstract class PersonDetailViewModelNames {

    public static String viewModelClassName() {
        return "com.qualalin.filmograph.ui.personDetail.PersonDetailViewModel";
    }
}
