/*
 * Binds a settings screen's five RecyclerViews to five LiveData lists from a SettingsViewModel.
 * Each LiveData is registered in its own observable slot, 0–4. A value change in slot n sets bit
 * 1<<n through onFieldChange, setViewModel sets 0x20, and invalidateAll sets 0x40. executeBindings
 * takes and clears mDirtyFlags under the lock and re-reads only the lists whose mask matches. It
 * hands each recycler its previously bound list together with the new one through
 * RecyclerBindings.bindRecycler, then records the new list as the previous one for the next pass.
 * The masks keep a change in one list from rebinding the other four.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qualalin.filmograph.ui.settings.SettingsViewModel;

import app.binding.RecyclerBindings;
import app.core.ResIdsSecond;

import java.util.List;

public class SettingsBindingImpl extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions go to slots 6–8 and are passed to the superclass as
        // they are.
        sViewsWithIds.put(ResIdsSecond.settingsCard, 6);
        sViewsWithIds.put(ResIdsSecond.settingsImage, 7);
        sViewsWithIds.put(ResIdsSecond.settingsButton, 8);
    }
    private final LinearLayout mRoot;
    // lists last handed to each recycler binding
    private List mCategoryList;
    private List mLanguageList;
    private List mSortList;
    private List mStatusList;
    private List mThemeList;

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: tagged views fill slots 0–5, and slots 6–8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 declares the five observable slots used by the updateLiveDataRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 5,
                (com.google.android.material.button.MaterialButton) bindings[8], (android.widget.ImageView) bindings[7], (com.google.android.material.card.MaterialCardView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        fifthList.setTag(null);
        fourthList.setTag(null);
        firstList.setTag(null);
        secondList.setTag(null);
        thirdList.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask below (0x61, 0x62, 0x64, 0x68, 0x70), so this bit alone
            // re-reads and rebinds all five lists.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the registration index, not the handler names. For example, slot 0 is
        // registered with getVersionSettings yet handled by onChangeCategoryList.
        switch (localFieldId) {
            case 0:
                return onChangeCategoryList((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeLanguageList((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeStatusList((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeSortList((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeThemeList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryList(androidx.lifecycle.LiveData categoryList,
                                         int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a bit and returns true. Any other id
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLanguageList(androidx.lifecycle.LiveData languageList,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusList(androidx.lifecycle.LiveData statusList,
                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSortList(androidx.lifecycle.LiveData sortList,
                                     int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThemeList(androidx.lifecycle.LiveData themeList,
                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false.
        if (15 == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SettingsViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is also part of every mask, so a new view model re-reads and re-registers all
            // five LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel data = mViewModel;
        List dataGeneralSettingsGetValue = null;
        List dataVersionSettingsGetValue = null;
        List dataPurchaseSettingsGetValue = null;
        LiveData viewModelGeneralSettingsGet = null;
        LiveData viewModelPurchaseSettingsGet = null;
        LiveData viewModelDataProviderSettingsGet = null;
        LiveData viewModelVersionSettingsGet = null;
        List dataDataProviderSettingsGetValue = null;
        LiveData viewModelFeedbackSettingsGet = null;
        List dataFeedbackSettingsGetValue = null;

        // Mask 0x7f matches any of the seven bits: the five slot bits, the view model bit and the
        // full-rebind bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the slot 0 bit, the view model bit and the full bit. Example: a change
            // in slot 2 gives 0x4; 0x4 & 0x61 = 0 while 0x4 & 0x64 = 0x4, so only
            // getDataProviderSettings is re-read and only thirdList is rebound.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read ViewModel::getVersionSettings()
                        viewModelVersionSettingsGet = data.getVersionSettings();
                    }
                    // The LiveData is registered again on each pass, so a view model switch moves
                    // the slot 0 observer to the new LiveData.
                    updateLiveDataRegistration(0, viewModelVersionSettingsGet);


                // A missing view model, missing LiveData or null value leaves the list null, and
                // that null reaches bindRecycler.
                if (viewModelVersionSettingsGet != null) {
                    // read ViewModel.versionSettings.getValue()
                    dataVersionSettingsGetValue = (List) viewModelVersionSettingsGet.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read ViewModel::getPurchaseSettings()
                        viewModelPurchaseSettingsGet = data.getPurchaseSettings();
                    }
                    updateLiveDataRegistration(1, viewModelPurchaseSettingsGet);


                if (viewModelPurchaseSettingsGet != null) {
                    // read ViewModel.purchaseSettings.getValue()
                    dataPurchaseSettingsGetValue = (List) viewModelPurchaseSettingsGet.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read ViewModel::getDataProviderSettings()
                        viewModelDataProviderSettingsGet = data.getDataProviderSettings();
                    }
                    updateLiveDataRegistration(2, viewModelDataProviderSettingsGet);


                if (viewModelDataProviderSettingsGet != null) {
                    // read ViewModel.dataProviderSettings.getValue()
                    dataDataProviderSettingsGetValue = (List) viewModelDataProviderSettingsGet.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read ViewModel::getGeneralSettings()
                        viewModelGeneralSettingsGet = data.getGeneralSettings();
                    }
                    updateLiveDataRegistration(3, viewModelGeneralSettingsGet);


                if (viewModelGeneralSettingsGet != null) {
                    // read ViewModel.generalSettings.getValue()
                    dataGeneralSettingsGetValue = (List) viewModelGeneralSettingsGet.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read ViewModel::getFeedbackSettings()
                        viewModelFeedbackSettingsGet = data.getFeedbackSettings();
                    }
                    updateLiveDataRegistration(4, viewModelFeedbackSettingsGet);


                if (viewModelFeedbackSettingsGet != null) {
                    // read ViewModel.feedbackSettings.getValue()
                    dataFeedbackSettingsGetValue = (List) viewModelFeedbackSettingsGet.getValue();
                }
            }
        }
        // The recyclers are bound in the order first, second, third, fourth, fifth, which differs
        // from the slot order. Each block stands alone and depends only on its own mask.
        if ((dirtyFlags & 0x61L) != 0) {

            // mCategoryList still holds the list from the previous pass at this point. This is why
            // all the field assignments come after every bindRecycler call.
            RecyclerBindings.bindRecycler(this.firstList, null, mCategoryList, null, null, false, 0, null, null, dataVersionSettingsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            RecyclerBindings.bindRecycler(this.secondList, null, mSortList, null, null, false, 0, null, null, dataGeneralSettingsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            RecyclerBindings.bindRecycler(this.thirdList, null, mStatusList, null, null, false, 0, null, null, dataDataProviderSettingsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            RecyclerBindings.bindRecycler(this.fourthList, null, mThemeList, null, null, false, 0, null, null, dataFeedbackSettingsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            RecyclerBindings.bindRecycler(this.fifthList, null, mLanguageList, null, null, false, 0, null, null, dataPurchaseSettingsGetValue, null, null, false, 0, null);
        }
        // Only lists that were rebound are stored. The others keep their last value, so the next
        // call still receives the list that recycler actually holds.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mCategoryList = dataVersionSettingsGetValue;
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mSortList = dataGeneralSettingsGetValue;
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mStatusList = dataDataProviderSettingsGetValue;
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mThemeList = dataFeedbackSettingsGetValue;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mLanguageList = dataPurchaseSettingsGetValue;
        }
    }
}
