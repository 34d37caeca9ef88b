package app.customlists;

import dagger.internal.Preconditions;

import providers.ValueSource;

public abstract class CustomListsViewModelKey implements ValueSource {

    /**
     * Takes the name from CustomListsViewModelNames, so edit it there only.
     */
    public static String viewModelClassName() {
        return (String) Preconditions.d(CustomListsViewModelNames.viewModelClassName());
    }
}
