/*
 * Declares the hook that a dependency injector implements to fill the fields of a
 * CreateOrEditCustomListDialog.
 */
package app.customlists;

import com.qualalin.filmograph.ui.userCustomLists.CreateOrEditCustomListDialog;

public interface CreateOrEditCustomListDialogInjector {

    void inject(CreateOrEditCustomListDialog createOrEditCustomListDialog);
}
