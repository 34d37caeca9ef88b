package addtocustomlistinjection;

import com.qualalin.filmograph.ui.addToCustomList.AddToCustomListDialog;

/**
 * Sets the injected fields of {@link AddToCustomListDialog}.
 */
public interface AddToCustomListDialogInjector {
  void inject(AddToCustomListDialog addToCustomListDialog);
}
