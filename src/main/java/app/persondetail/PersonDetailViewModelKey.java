/*
 * Supplies the class name from PersonDetailViewModelNames through Dagger's not-null check, so a
 * null there would fail with an exception.
 */
package app.persondetail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class PersonDetailViewModelKey implements Factory<String> {

    public static String viewModelClassName() {
        return Preconditions.checkNotNullFromProvides(PersonDetailViewModelNames.viewModelClassName());
    }
}
