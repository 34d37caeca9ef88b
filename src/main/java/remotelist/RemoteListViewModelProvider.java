/*
 * Dagger factory that provides the remote-list view model class name, passing it through Dagger's
 * not-null check for provided values.
 */
package remotelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RemoteListViewModelProvider implements Factory<String> {

    public static String provideViewModelClassName() {
        return (String) Preconditions.checkNotNullFromProvides(RemoteListViewModelNames.viewModelClassName());
    }

}
