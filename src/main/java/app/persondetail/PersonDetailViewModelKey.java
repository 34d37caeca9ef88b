package app.persondetail;

import dagger.internal.Preconditions;

import providers.ValueSource;

public abstract class PersonDetailViewModelKey implements ValueSource {

    /**
     * Takes the name from PersonDetailViewModelNames, so edit it there only.
     */
    public static String viewModelClassName() {
        return (String) Preconditions.d(PersonDetailViewModelNames.viewModelClassName());
    }
}
