/*
 * Pushes a PersonDetailViewModel's person state into the detail views and keeps them in sync. The
 * view model's ObservableField state is registered in observable slot 0 and the person's profile
 * LiveData in slot 1. When either fires, onFieldChange sets a dirty bit and the base class
 * schedules executeBindings. That pass snapshots and clears mDirtyFlags under the lock, re-reads
 * state and re-registers both observables so listeners follow the current instances. It then
 * updates only the views whose mask matches the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.person.Person;
import com.qualalin.filmograph.ui.personDetail.PersonDetailViewModel;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;
import com.qualalin.filmograph.utils.ui.nativeAd.ContentNativeSmallAd;

import app.binding.ImageBindings;
import app.binding.TextBindings;
import app.binding.ViewBindings;
import app.core.ResIdsSecond;

public class PersonDetailBindingImpl extends PersonDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have only an id and no binding expression come after the ten bound views.
        // Indexes 10 to 23 tell mapBindings where to place them in the array passed to the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIdsSecond.app_bar, 10);
        sViewsWithIds.put(ResIdsSecond.info_layout, 11);
        sViewsWithIds.put(ResIdsSecond.info_card, 12);
        sViewsWithIds.put(ResIdsSecond.toolbar, 13);
        sViewsWithIds.put(ResIdsSecond.scroll_view, 14);
        sViewsWithIds.put(ResIdsSecond.ad_view, 15);
        sViewsWithIds.put(ResIdsSecond.root_transition_view, 16);
        sViewsWithIds.put(ResIdsSecond.credits_recycler, 17);
        sViewsWithIds.put(ResIdsSecond.birthday_label, 18);
        sViewsWithIds.put(ResIdsSecond.tagline_text, 19);
        sViewsWithIds.put(ResIdsSecond.photos_recycler, 20);
        sViewsWithIds.put(ResIdsSecond.deathday_label, 21);
        sViewsWithIds.put(ResIdsSecond.films_recycler, 22);
        sViewsWithIds.put(ResIdsSecond.known_for_label, 23);


    }

    /**
     * Bits: 0x1 state field changed, 0x2 profile LiveData changed, 0x4 new view model, 0x8 full
     * invalidation. Starting at -1 keeps all bits set until the constructor narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public PersonDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the view array: indexes 0 to 9 hold the bound views found by tag, and
        // 10 to 23 the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PersonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by the registrations in executeBindings. The
        // casts must match both the indexes in the static table and the layout's tags.
        super(bindingComponent, root, 2
                , (ContentNativeSmallAd) bindings[15], (AppBarLayout) bindings[10], (FloatingActionButton) bindings[4], (FloatingActionButton) bindings[7], (FloatingActionButton) bindings[5], (ImageView) bindings[2], (FloatingActionButton) bindings[6], (ConstraintLayout) bindings[11], (MaterialCardView) bindings[12], (CoordinatorLayout) bindings[0], (SkeletonRecyclerView) bindings[22], (SkeletonRecyclerView) bindings[17], (SkeletonRecyclerView) bindings[20], (NestedScrollView) bindings[14], (Toolbar) bindings[13], (CollapsingToolbarLayout) bindings[1], (ExpandableTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[21], (MaterialTextView) bindings[3], (MaterialTextView) bindings[16], (MaterialTextView) bindings[19]
        );
        // executeBindings reaches the image loader through mBindingComponent.getImageBindings(),
        // so the component is checked here, before any binding runs.
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        // Only the ten views carrying binding expressions were tagged by the layout. Clearing
        // those tags and then tagging the root leaves the binding findable from its root view.
        this.fabFacebook.setTag(null);
        this.fabImdb.setTag(null);
        this.fabInstagram.setTag(null);
        this.profileImage.setTag(null);
        this.fabTwitter.setTag(null);
        this.coordinator.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.biographyText.setTag(null);
        this.biographyEmptyLabel.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all views even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of viewModel; any other id returns false.
        if (15 == variableId) {
            setViewModel((PersonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that viewModel changed, then schedules the pass that
        // reads the new model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration(0, state) and updateLiveDataRegistration(1,
        // profile) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePersonField((ObservableField) object, fieldId);
            case 1 :
                return onChangeProfile((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonField(ObservableField Person, int fieldId) {
        // Only field id 0 is handled. It is the id a whole-value change reports, and returning
        // true tells the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfile(androidx.lifecycle.LiveData String, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelStatePeopleHasBiographyBoolean = null;
        boolean viewModelStatePeopleBiographyIsNullBoolean = false;
        java.lang.Boolean viewModelStatePeopleHasTwitterBoolean = null;
        java.lang.Boolean viewModelStatePeopleHasInstagramBoolean = null;
        Person viewModelStatePeopleValue = null;
        java.lang.String ProfileValue = null;
        java.lang.String viewModelStatePeopleNameString = null;
        LiveData ProfileLiveData = null;
        PersonDetailViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelStatePeopleHasImdbBoolean = null;
        java.lang.String viewModelStatePeopleRootTransitionString = null;
        ObservableField state = null;
        java.lang.Boolean viewModelStatePeopleHasFacebookBoolean = null;
        java.lang.String viewModelStatePeopleBiographyString = null;

        // State is read whenever any bit is set, including a lone profile change (0x2), because
        // the profile LiveData is obtained from the current person.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.State
                    state = viewModel.getState();
                }
                // Registration runs even with a null state, so a listener on an earlier
                // ObservableField is dropped when the view model or its state changes.
                updateRegistration(0, state);


                if (state != null) {
                    // read State.get()
                    viewModelStatePeopleValue = (Person) state.get();
                }


                // Mask 0xd is 0x1|0x4|0x8, which leaves out the profile bit. Example: a lone
                // profile update sets 0x2, and 0x2 & 0xd is 0, so the person fields, buttons and
                // texts are skipped and only the image load at the end runs.
                if ((dirtyFlags & 0xdL) != 0) {



                            if (viewModelStatePeopleValue != null) {
                                // read State.get().hasInstagram()
                                viewModelStatePeopleHasInstagramBoolean = viewModelStatePeopleValue.hasInstagram();
                                // read State.get().getBiography()
                                viewModelStatePeopleBiographyString = viewModelStatePeopleValue.getBiography();
                                // read State.get().hasImdb()
                                viewModelStatePeopleHasImdbBoolean = viewModelStatePeopleValue.hasImdb();
                                // read State.get().hasBiography()
                                viewModelStatePeopleHasBiographyBoolean = viewModelStatePeopleValue.hasBiography();
                                // read State.get().getName()
                                viewModelStatePeopleNameString = viewModelStatePeopleValue.getName();
                                // read State.get().hasTwitter()
                                viewModelStatePeopleHasTwitterBoolean = viewModelStatePeopleValue.hasTwitter();
                                // read State.get().getRootTransition()
                                viewModelStatePeopleRootTransitionString = viewModelStatePeopleValue.getRootTransition();
                                // read State.get().hasFacebook()
                                viewModelStatePeopleHasFacebookBoolean = viewModelStatePeopleValue.hasFacebook();
                            }


                            // read !ViewModel.State.get().hasBiography()
                            viewModelStatePeopleBiographyIsNullBoolean = !ViewDataBinding.safeUnbox(viewModelStatePeopleHasBiographyBoolean);
                }


                // The profile LiveData hangs off the person. When the person changes, the slot 1
                // registration moves to the new person's LiveData, or is cleared if there is no
                // person.
                if (viewModelStatePeopleValue != null) {
                    // read State.get().getProfile()
                    ProfileLiveData = viewModelStatePeopleValue.getProfile();
                }
                updateLiveDataRegistration(1, ProfileLiveData);


                // A LiveData that holds no value yet yields null here, and that null is passed to
                // the image loader below.
                if (ProfileLiveData != null) {
                    // read State.get().getProfile().getValue()
                    ProfileValue = (java.lang.String) ProfileLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setVisibleIf(this.fabFacebook, viewModelStatePeopleHasFacebookBoolean);
            ViewBindings.setVisibleIf(this.fabImdb, viewModelStatePeopleHasImdbBoolean);
            ViewBindings.setVisibleIf(this.fabInstagram, viewModelStatePeopleHasInstagramBoolean);
            // Under this mask the whole person object goes to loadDetails; the profile string is
            // loaded separately below under the wider mask.
            this.mBindingComponent.getImageBindings().loadDetails(this.profileImage, null, null, null, viewModelStatePeopleValue);
            ViewBindings.setVisibleIf(this.fabTwitter, viewModelStatePeopleHasTwitterBoolean);
            this.collapsingToolbar.setTitle(viewModelStatePeopleNameString);
            TextBindings.setExpandableText(this.biographyText, viewModelStatePeopleBiographyString);
            ViewBindings.setVisibleIf(this.biographyText, viewModelStatePeopleHasBiographyBoolean);
            // safeUnbox turns a null hasBiography into false, so with no person the empty label
            // receives true while biographyText receives the null Boolean.
            ViewBindings.setVisibleIf(this.biographyEmptyLabel, viewModelStatePeopleBiographyIsNullBoolean);
            TextViewBindingAdapter.setText(this.nameText, viewModelStatePeopleNameString);
            // setTransitionName exists only from API 21, so older devices skip setting the
            // transition name.
            if (getBuildSdkInt() >= 21) {

                this.coordinator.setTransitionName(viewModelStatePeopleRootTransitionString);
            }
        }
        // 0xf includes the profile bit, so a new profile value reloads the image without touching
        // the other views.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mBindingComponent.getImageBindings().loadImageWithOptions(this.profileImage, ProfileValue, null, null, null);
        }
    }
}
