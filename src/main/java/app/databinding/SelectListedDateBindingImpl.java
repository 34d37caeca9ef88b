/*
 * Drives a date-choice screen from a SelectListedDateViewModel: three radio buttons, three date
 * texts and two lock icons. The view model supplies one StateFlow and four LiveData values, each
 * observed through its own slot with its own dirty bit: 0x1 loading, 0x2 release date text, 0x4
 * watched option, 0x8 now date text and 0x10 selected date text. Bit 0x20 marks a new view model
 * and 0x40 a full rebind. executeBindings handles each value under a mask of its own bit plus 0x20
 * and 0x40, so a single value change touches only its views, while a new model or invalidateAll
 * re-registers and rewrites everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;
import app.core.ResIdsSecond;

import com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel;
import com.qualalin.filmograph.utils.ui.LockIcon;

import kotlinx.coroutines.flow.StateFlow;

public class SelectListedDateBindingImpl extends SelectListedDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine views located by id fill slots 9 to 17 of the 18-slot array that mapBindings
        // builds.
        sViewsWithIds.put(ResIdsSecond.roundRect, 9);
        sViewsWithIds.put(ResIdsSecond.titleText, 10);
        sViewsWithIds.put(ResIdsSecond.subtitleText, 11);
        sViewsWithIds.put(ResIdsSecond.infoTextTop, 12);
        sViewsWithIds.put(ResIdsSecond.dividerTop, 13);
        sViewsWithIds.put(ResIdsSecond.infoTextMiddle, 14);
        sViewsWithIds.put(ResIdsSecond.dividerBottom, 15);
        sViewsWithIds.put(ResIdsSecond.infoTextBottom, 16);
        sViewsWithIds.put(ResIdsSecond.actionButton, 17);
    }
    // views
    @NonNull
    private final LockIcon mboundView4;
    @NonNull
    private final LockIcon mboundView7;

    // things that can be dirty
    private long mDirtyFlags = -1;

    public SelectListedDateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SelectListedDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are declared, one per StateFlow or LiveData the view model
        // exposes.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[9]
            );
        this.container.setTag(null);
        // The two LockIcons are held only here because this class sets their visibility.
        this.mboundView4 = (LockIcon) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LockIcon) bindings[7];
        this.mboundView7.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        this.secondOptionText.setTag(null);
        this.firstOptionDate.setTag(null);
        this.thirdOptionDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the all-views bit 0x40, which every mask in executeBindings includes, and
            // drops any single-value bits still pending.
            mDirtyFlags = 0x40L;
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
        // Only id 15 is handled; any other id returns false.
        if (15 == variableId) {
            setViewModel((SelectListedDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectListedDateViewModel ViewModel) {
        // A new model raises bit 0x20, which every mask includes, so the next pass reads all five
        // values from it and moves all five registrations.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings, not the handler names: slot 1
        // holds releaseDateText, slot 2 watchedOption, slot 3 nowDateText and slot 4
        // selectedDateText.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDateOption((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeSubtitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the loading StateFlow; a new value raises bit 0x1, so only the lock icons are
     * rewritten.
     */
    private boolean onChangeIsLoading(StateFlow<Boolean> IsLoading, int fieldId) {
        // Field id 0 means the observed value as a whole changed; the bit raised decides which
        // views the next pass rewrites.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(LiveData<java.lang.String> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A slot 2 change raises 0x4, which only mask 0x64 covers, so only the three radio buttons are
     * rechecked.
     */
    private boolean onChangeDateOption(androidx.lifecycle.LiveData DateOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleLiveData(LiveData<java.lang.String> SubtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextLiveData(LiveData<java.lang.String> TextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWatchedOptionEqualsAnyDate = false;
        androidx.lifecycle.LiveData<com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel.WATCHED_DATE> viewModelWatchedOption = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedDateText = null;
        StateFlow<Boolean> viewModelLoading = null;
        com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReleaseDateText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNowDateText = null;
        boolean viewModelWatchedOptionEqualsReleaseDate = false;
        boolean viewModelWatchedOptionEqualsNow = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueJavaLangBooleanSafeUnboxViewModelLoadingGetValue = false;
        com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel.WATCHED_DATE viewModelWatchedOptionJavaLangObjectNull = null;
        java.lang.String viewModelReleaseDateTextGet = null;
        java.lang.String viewModelNowDateTextGet = null;
        java.lang.String viewModelSelectedDateTextGet = null;

        // Any of the seven bits (mask 0x7f) enters the read phase; the inner masks then pick which
        // values are reread.
        if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when the view model is null, so slot 0 always follows the current
                // model and an old model's flow stops being observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);


                // A null model, flow or value unboxes to false, so the negated flag is true; for
                // example, loading true gives false and loading null gives true.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueJavaLangBooleanSafeUnboxViewModelLoadingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // Example: if only the release date LiveData changes, bit 0x2 is set and mask 0x62
        // matches, so only thirdOptionDate is rewritten; masks 0x61, 0x64, 0x68 and 0x70 all miss.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.releaseDateText
                    viewModelReleaseDateText = viewModel.getReleaseDateText();
                }
                // LiveData registrations observe only while a lifecycle owner is set on the
                // binding; without one, later value changes do not reach onFieldChange.
                updateLiveDataRegistration(1, viewModelReleaseDateText);


                if (viewModelReleaseDateText != null) {
                    // read viewModel.releaseDateText.getValue()
                    viewModelReleaseDateTextGet = viewModelReleaseDateText.getValue();
                }
        }
        // Registering slot 2 with the current model's watchedOption, or null, keeps exactly one
        // observed option LiveData per binding.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.watchedOption
                    viewModelWatchedOption = viewModel.getWatchedOption();
                }
                updateLiveDataRegistration(2, viewModelWatchedOption);


                // Enum constants compare by identity, so at most one of the three flags is true; a
                // null option leaves all three false and no radio checked.
                if (viewModelWatchedOption != null) {
                    // read viewModel.watchedOption.getValue()
                    viewModelWatchedOptionJavaLangObjectNull = viewModelWatchedOption.getValue();
                }


                // read (viewModel.watchedOption.getValue()) == (com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel.WATCHED_DATE.RELEASE_DATE)
                viewModelWatchedOptionEqualsReleaseDate = (viewModelWatchedOptionJavaLangObjectNull) == (com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel.WATCHED_DATE.RELEASE_DATE);
                // read (viewModel.watchedOption.getValue()) == (com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel.WATCHED_DATE.NOW)
                viewModelWatchedOptionEqualsNow = (viewModelWatchedOptionJavaLangObjectNull) == (com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel.WATCHED_DATE.NOW);
                // read (viewModel.watchedOption.getValue()) == (com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel.WATCHED_DATE.ANY_DATE)
                viewModelWatchedOptionEqualsAnyDate = (viewModelWatchedOptionJavaLangObjectNull) == (com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel.WATCHED_DATE.ANY_DATE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nowDateText
                    viewModelNowDateText = viewModel.getNowDateText();
                }
                updateLiveDataRegistration(3, viewModelNowDateText);


                if (viewModelNowDateText != null) {
                    // read viewModel.nowDateText.getValue()
                    viewModelNowDateTextGet = viewModelNowDateText.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDateText
                    viewModelSelectedDateText = viewModel.getSelectedDateText();
                }
                // Same pattern for selectedDateText in slot 4: re-register, then read its current
                // value, which is null if either the model or the LiveData is null.
                updateLiveDataRegistration(4, viewModelSelectedDateText);


                if (viewModelSelectedDateText != null) {
                    // read viewModel.selectedDateText.getValue()
                    viewModelSelectedDateTextGet = viewModelSelectedDateText.getValue();
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            ViewBindings.setVisibleIf(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueJavaLangBooleanSafeUnboxViewModelLoadingGetValue));
            // Both LockIcons share the negated loading flag: they are shown while loading is false
            // or unknown and hidden while it is true.
            ViewBindings.setVisibleIf(this.mboundView7, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueJavaLangBooleanSafeUnboxViewModelLoadingGetValue));
        }
        // Example: watchedOption NOW checks radioSecond and unchecks the others; ANY_DATE maps to
        // radioFirst and RELEASE_DATE to radioThird.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.radioFirst, viewModelWatchedOptionEqualsAnyDate);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, viewModelWatchedOptionEqualsNow);
            CompoundButtonBindingAdapter.setChecked(this.radioThird, viewModelWatchedOptionEqualsReleaseDate);
        }
        // secondOptionText shows selectedDateText, firstOptionDate shows nowDateText and
        // thirdOptionDate shows releaseDateText; each is rewritten only when its own bit, the
        // model bit or the full bit is set.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.secondOptionText, viewModelSelectedDateTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.firstOptionDate, viewModelNowDateTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.thirdOptionDate, viewModelReleaseDateTextGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.releaseDateText
        flag 2 (0x4L): viewModel.watchedOption
        flag 3 (0x8L): viewModel.nowDateText
        flag 4 (0x10L): viewModel.selectedDateText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
