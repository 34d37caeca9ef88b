package remotelist;

import inject.InstanceProvider;

public abstract class RemoteListViewModelProvider implements InstanceProvider {

    public static String provideViewModelClassName() {
        // The name comes from RemoteListViewModelNames and is returned as a String.
        return (String) dagger.internal.b_2.d(RemoteListViewModelNames.viewModelClassName());
    }

}
