/*
 * Supplies the class name from CustomListsViewModelNames through Dagger's not-null check, so a
 * null there would fail with an exception.
 */
package app.customlists;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class CustomListsViewModelKey implements Factory<String> {

    public static String viewModelClassName() {
        return (String) Preconditions.checkNotNullFromProvides(CustomListsViewModelNames.viewModelClassName());
    }
}
