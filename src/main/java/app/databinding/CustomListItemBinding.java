/*
 * Binds one custom-list card (text views, a progress view and two opposing containers) from a
 * CustomListModel and a Boolean ObservableField. Four dirty bits track what changed: 0x1 is the
 * Boolean field's value, 0x2 the model's processStatus field, 0x4 the model itself and 0x8
 * everything. executeBindings tests each view group against its own mask, so only affected views
 * are written. Two observable slots are listened to: slot 0 is registered when the Boolean field
 * is set, and slot 1 is re-registered on every rebind with whatever processStatus the current
 * model returns. All values are read first, then written to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;
import app.core.ResIdsSecond;

import com.qualalin.filmograph.core.Status;
import com.qualalin.filmograph.model.customList.CustomListModel;

public class CustomListItemBinding extends CustomListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are found by id rather than through the bound views and land in slots
        // 10 to 12 of the 13-slot array that mapBindings fills.
        sViewsWithIds.put(ResIdsSecond.buttonsLayout, 10);
        sViewsWithIds.put(ResIdsSecond.secondButton, 11);
        sViewsWithIds.put(ResIdsSecond.firstButton, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    // things that can be dirty
    private long mDirtyFlags = -1;

    public CustomListItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared, matching the registrations for slot 0 in
        // setObservable and slot 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (LinearLayout) bindings[10]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.progressView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.infoText.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all-views bit 0x8 lies inside masks 0x9, 0xc and 0xe, so after this every view
            // group is rewritten.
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
        if (7 == variableId) {
            // Variable id 7 goes to the Boolean field and id 9 to the model; other ids return
            // false.
            setObservable((ObservableField<java.lang.Boolean>) variable);
        }
        else if (9 == variableId) {
            setCustomList((CustomListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable ObservableField<java.lang.Boolean> Observable) {
        // Moves listener slot 0 onto the new field and drops the old one, so later set calls on it
        // arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Observable);
        this.observableState = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCustomList(@Nullable CustomListModel CustomList) {
        // The model's processStatus is not registered here; executeBindings does that under mask
        // 0xe, which this bit 0x4 sets off.
        this.customList = CustomList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 changes raise bit 0x1 and slot 1 changes raise bit 0x2; returning true asks for a
        // rebind, and unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingObservable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProcessStatusObservable((ObservableField<Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingObservable(ObservableField<java.lang.Boolean> Observable, int fieldId) {
        // Field id 0 stands for the whole object changing, which is how an ObservableField reports
        // a new value; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessStatusObservable(ObservableField<Status> Observable, int fieldId) {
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
            // Taking and clearing the flags inside the lock means a change landing mid-pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> observableState = this.observableState;
        java.lang.Integer customListCommentCount = null;
        java.lang.String customListPrivacy = null;
        com.qualalin.filmograph.model.customList.CustomListModel customList = this.customList;
        java.lang.String customListDescription = null;
        java.lang.Boolean observableStateBoolean = null;
        java.lang.Integer customListLikes = null;
        boolean observableStateBooleanNot = false;
        com.qualalin.filmograph.core.Status customListProcessStatusValue = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.core.Status> customListProcessStatus = null;
        java.lang.String customListName = null;
        java.lang.String customListRootTransition = null;
        java.lang.Integer customListItemCount = null;
        java.lang.String customListLikesJavaLangObjectNull = null;
        java.lang.String customListCommentCountJavaLangObjectNull = null;
        java.lang.String customListItemCountJavaLangObjectNull = null;

        // A null field or null value unboxes to false, so the negation is true; for example, with
        // no field set, mboundView5 is told to show and mboundView4 gets null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (observableState != null) {
                    // read observableState.get()
                    observableStateBoolean = observableState.get();
                }
                // read !safeUnbox(observableState.get())
                observableStateBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(observableStateBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (customList != null) {
                    // read customList.processStatus
                    customListProcessStatus = customList.getProcessStatus();
                }
                // Registering slot 1 on each pass follows model swaps: a new model's processStatus
                // replaces the old listener, and a null model or null field clears slot 1.
                updateRegistration(1, customListProcessStatus);


                if (customListProcessStatus != null) {
                    // read customList.processStatus.get()
                    customListProcessStatusValue = customListProcessStatus.get();
                }
        }
        // Bit 0x8 or 0x4 reloads every plain model property; with a null model all of them stay
        // null and the text views are emptied.
        if ((dirtyFlags & 0xcL) != 0) {

                if (customList != null) {
                    // read customList.privacy
                    customListPrivacy = customList.getPrivacy();
                    // read customList.description
                    customListDescription = customList.getDescription();
                    // read customList.likes
                    customListLikes = customList.getLikes();
                    // read customList.commentCount
                    customListCommentCount = customList.getCommentCount();
                    // read customList.itemCount
                    customListItemCount = customList.getItemCount();
                    // read customList.name
                    customListName = customList.getName();
                    // read customList.rootTransition
                    customListRootTransition = customList.getRootTransition();
                }


                // Counts become strings only when present, so likes 12 becomes "12"; a null count
                // stays null rather than becoming the text "null".
                if (customListLikes != null) {
                    // read customList.likes.toString()
                    customListLikesJavaLangObjectNull = customListLikes.toString();
                }
                if (customListCommentCount != null) {
                    // read customList.commentCount.toString()
                    customListCommentCountJavaLangObjectNull = customListCommentCount.toString();
                }
                if (customListItemCount != null) {
                    // read customList.itemCount.toString()
                    customListItemCountJavaLangObjectNull = customListItemCount.toString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            ViewBindings.setLoadingVisibility(this.progressView, customListProcessStatusValue);
        }
        // setTransitionName exists only from API 21, hence the runtime check; older devices skip
        // it.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setTransitionName(customListRootTransition);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.countText, customListCommentCountJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.subtitleText, customListDescription);
            TextViewBindingAdapter.setText(this.descriptionText, customListItemCountJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.infoText, customListLikesJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.footerText, customListPrivacy);
            TextViewBindingAdapter.setText(this.titleText, customListName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            ViewBindings.setVisibleIf(this.mboundView4, observableStateBoolean);
            ViewBindings.setVisibleIf(this.mboundView5, observableStateBooleanNot);
        }
    }
}
