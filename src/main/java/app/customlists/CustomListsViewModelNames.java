/*
 * Holds the fixed, fully qualified class name of the custom lists view model as a static string.
 */
package app.customlists;

public abstract class CustomListsViewModelNames {

    public static String viewModelClassName() {
        return "com.qualalin.filmograph.ui.userCustomLists.CustomListsViewModel";
    }
}
