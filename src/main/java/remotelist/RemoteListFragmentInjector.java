package remotelist;

import com.qualalin.filmograph.ui.remoteList.RemoteListFragment;

/**
 * Injects dependencies into a {@link RemoteListFragment}.
 */
public interface RemoteListFragmentInjector {

    /**
     * Called with the fragment whose dependencies are to be set.
     */
    void inject(RemoteListFragment fragment);

}
