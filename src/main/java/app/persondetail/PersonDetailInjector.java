/*
 * Declares the hook that a dependency injector implements to fill the fields of a
 * PersonDetailFragment.
 */
package app.persondetail;

import com.qualalin.filmograph.ui.personDetail.PersonDetailFragment;

public interface PersonDetailInjector {

    void inject(PersonDetailFragment personDetailFragment);
}
