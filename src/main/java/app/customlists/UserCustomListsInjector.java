package app.customlists;

import com.qualalin.filmograph.ui.userCustomLists.UserCustomListsFragment;

public interface UserCustomListsInjector {

    /**
     * Single injection entry point for UserCustomListsFragment.
     */
    void inject(UserCustomListsFragment userCustomListsFragment);
}
