/*
 * Supplies the fully qualified class name of the remote-list view model as a string.
 */
package remotelist;

public abstract class RemoteListViewModelNames {

    public static String viewModelClassName() {
        return "com.qualalin.filmograph.ui.remoteList.RemoteListViewModel";
    }

}
