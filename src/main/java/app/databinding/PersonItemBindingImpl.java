/*
 * Binds a person row to a FilmPeopleViewModel: the model's item gives a person, and that person's
 * profile LiveData is observed in registration slot 0. Dirty bits are 0x01 for a profile change,
 * 0x02 for a new model and 0x04 for a full rebind. executeBindings takes and clears them under the
 * lock, walks from model to item to person, and updates the photo, the texts and the click
 * listener according to masks 7 and 6. A click on contentLayout runs PersonItemAction, which calls
 * the model's onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.moviePeople.FilmPeopleItem;
import com.qualalin.filmograph.model.person.Person;

import app.binding.ImageBindings;
import app.binding.ViewBindings;
import app.core.ResIdsSecond;
import app.people.FilmPeopleViewModel;

public class PersonItemBindingImpl extends PersonItemBinding {

    // Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Sparse Array Values
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card is the one view matched by id. It lands in slot 4 of the five-slot array from
        // mapBindings, and the other views come from binding tags.
        sViewsWithIds.put(ResIdsSecond.personItemCard, 4);
    }

    // Fields
    private final LinearLayout contentLayout;

    private final MaterialTextView nameText;

    private final MaterialTextView roleText;

    // Listeners
    private PersonItemAction itemAction;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x04.
     */
    private long dirtyFlags = -1;

    public PersonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object data, int fieldId) {
        switch (index) {
            case 0 :
                // Slot 0 is the only registration: the person's profile LiveData.
                return onChangeProfileState((androidx.lifecycle.LiveData) data, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x04 lies inside both masks 7 and 6, so one pass rebinds everything.
            this.dirtyFlags = 0x04;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variables
        boolean result = false;
        // Id 9 is the only variable this binding accepts, and any other id returns false.
        if (9 == variableId) {
            result = true;
            setItem((FilmPeopleViewModel) value);
        }
        return result;
    }

    public void setItem(FilmPeopleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x02 also lies in both masks, so a new model refreshes all views.
            dirtyFlags |= 0x02;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Listeners
        PersonItemAction androidViewViewOnClickListener$viewModel = null;

        // Variables
        FilmPeopleViewModel viewModel = this.viewModel;
        FilmPeopleItem item = null;
        Person person = null;
        String personPerson = null;
        String personItemRole = null;
        String personPersonProfile = null;
        LiveData personProfile = null;

        // Flag: 7
        if ((flags & 7L) != 0L) {

            if (viewModel != null) {
                item = viewModel.getItem();
            }

            if (item != null) {
                person = item.getPerson();
            }

            if (person != null) {
                personProfile = person.getProfile();
            }
            // Called on each pass so slot 0 follows the current person's profile. A missing model,
            // item or person gives null here, which drops the observer.
            updateLiveDataRegistration(0, personProfile);

            if (personProfile != null) {
                personPersonProfile = (String) personProfile.getValue();
            }

            // Flag: 6
            boolean hasName = (flags & 6L) != 0L;
            // Mask 6 excludes the profile bit, so name, role and the click action are re-read only
            // for a new model or a full rebind. Example: a profile update sets 0x01, 0x01 & 6 is
            // 0, and only section A reloads the photo.
            if (hasName) {
                if (person != null) {
                    personPerson = person.getName();
                }
                if (item != null) {
                    personItemRole = item.getRole();
                }
                if (viewModel != null) {
                    if (itemAction == null) {
                        itemAction = new PersonItemAction();
                    }
                    // The action object is created once and bound again on each pass, so repeated
                    // binds reuse one listener.
                    androidViewViewOnClickListener$viewModel = itemAction.bind(viewModel);
                }
            }
        }

        // Partial Section A: 7
        if ((flags & 7L) != 0L) {

                // Runs before section B, so on a full pass photoImage gets this profile load first
                // and then loadDetails with the person.
                mBindingComponent.getImageBindings().loadImageWithOptions(
                    this.photoImage,
                    personPersonProfile,
                    null,
                    null,
                    null
                );

        }

        // Partial Section B: 6
        if ((flags & 6L) != 0L) {

            mBindingComponent.getImageBindings().loadDetails(
                this.photoImage,
                null,
                null,
                null,
                person
            );

            // The whole content row is the click target. With no model the listener stays null.
            ViewBindings.bindClickListener(
                this.contentLayout,
                androidViewViewOnClickListener$viewModel,
                null,
                null
            );

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.nameText,
                personPerson
            );

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.roleText,
                personItemRole
            );
        }
    }

    private PersonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches the single registration slot 0.
        super(bindingComponent, root, 1,
            (ImageView) bindings[1],
            (MaterialCardView) bindings[4]
        );

        // Throws here when no binding component is supplied, before executeBindings calls
        // mBindingComponent.getImageBindings().
        ensureBindingComponentIsNotNull(ImageBindings.class);
        // Binding tags are cleared once the view references are stored.
        this.photoImage.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag((Object) null);
        this.nameText = (MaterialTextView) bindings[2];
        this.nameText.setTag((Object) null);
        this.roleText = (MaterialTextView) bindings[3];
        this.roleText.setTag((Object) null);

        setRootTag(root);
        // Leaves dirtyFlags at 0x04 and requests the first full pass.
        invalidateAll();
    }

    private boolean onChangeProfileState(androidx.lifecycle.LiveData typeState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change reported for a LiveData, marks the profile
            // dirty.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x01;
                    return true;
                }

            default:
                return false;
        }
    }

    // Listener Stub Implementations
    public static class PersonItemAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private FilmPeopleViewModel item;

        public PersonItemAction bind(FilmPeopleViewModel item) {
            this.item = item;
            // A null model gives a null listener, so no click action is bound.
            return (item == null) ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // item is the model stored by the last bind call.
            this.item.onClick();
            return null;
        }
    }
}
