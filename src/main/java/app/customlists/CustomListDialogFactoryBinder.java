/*
 * Assigns the given repository straight into the dialog's customListRepository field. Because the
 * dialog lives in another package, that field must be public.
 */
package app.customlists;

import com.qualalin.filmograph.ui.userCustomLists.CreateOrEditCustomListDialog;

import app.ads.CustomListRepository;

public abstract class CustomListDialogFactoryBinder {

    public static void setViewModelFactory(
            CreateOrEditCustomListDialog createOrEditCustomListDialog,
            CustomListRepository customListRepository
    ) {
        createOrEditCustomListDialog.customListRepository = customListRepository;
    }
}
