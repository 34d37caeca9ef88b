/*
 * Keeps the person detail screen in step with its view model by turning view model changes into
 * dirty bits and redoing only the affected view updates on the next binding pass. The constructor
 * maps the inflated tree into slots 0–36, hands most of them to the superclass, keeps the rest as
 * private views and then marks everything dirty. Setting the view model, or a change in one of its
 * three observable fields (empty image, person item, data state), sets a bit under the object lock
 * and asks for a rebind. executeBindings then takes and clears the bits, reads only the values
 * that a set bit needs and pushes them through the app's binding adapters to the profile image,
 * texts, social icons and progress bar.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.base.BindingAdapter;
import com.qualalin.filmograph.base.ImageBindingAdapter;
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivityViewModel;

/**
 * Binds PersonDetailActivityViewModel to the person detail layout. Dirty bits: 0x1 emptyImage changed, 0x2
 * item changed, 0x4 dataState changed, 0x8 viewModel replaced, 0x10 full invalidation. Each group
 * of views is refreshed only when a bit it reads is set.
 */
public class ActivityPersonDetailBindingImpl extends ActivityPersonDetailBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16–36 of the bindings array; these views carry an id but get no bound
     * value, while the bound views in slots 0–15 are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 16);
        sViewsWithIds.put(R.id.bg_image, 17);
        sViewsWithIds.put(R.id.appBarLayout, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.layout_overview, 20);
        sViewsWithIds.put(R.id.title_overview, 21);
        sViewsWithIds.put(R.id.sep1, 22);
        sViewsWithIds.put(R.id.layout_info, 23);
        sViewsWithIds.put(R.id.title_info, 24);
        sViewsWithIds.put(R.id.sep2, 25);
        sViewsWithIds.put(R.id.info_layout, 26);
        sViewsWithIds.put(R.id.layout_movies, 27);
        sViewsWithIds.put(R.id.title_person_movies, 28);
        sViewsWithIds.put(R.id.sep4, 29);
        sViewsWithIds.put(R.id.rv_person_movies, 30);
        sViewsWithIds.put(R.id.empty_person_movies, 31);
        sViewsWithIds.put(R.id.layout_photos, 32);
        sViewsWithIds.put(R.id.title_photos, 33);
        sViewsWithIds.put(R.id.sep3, 34);
        sViewsWithIds.put(R.id.rv_person_image, 35);
        sViewsWithIds.put(R.id.empty_view_photos, 36);
    }
    // one bit per observed field and variable; starts with everything dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views with no public field in the superclass; the number is the slot in the bindings
     * array, so mboundView15 is slot 15, the progress bar driven by dataState.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView15;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 37-entry array, indices 0–36, which the
     * private constructor then reads.
     */
    public ActivityPersonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout declares for it; the 3 passed to super is the
     * count of observable fields this binding tracks, matching local ids 0–2 in onFieldChange.
     */
    private ActivityPersonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (com.qualalin.filmograph.utils.ui.KmRecyclerView) bindings[35]
            , (com.qualalin.filmograph.utils.ui.KmRecyclerView) bindings[30]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.qualalin.filmograph.utils.ui.ExpandableTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // The tags were needed only to find these views while mapping, so they are reset to null
        // here.
        this.ivFacebook.setTag(null);
        this.ivImdb.setTag(null);
        this.ivInstagram.setTag(null);
        this.ivMovieList.setTag(null);
        this.ivTwitter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.personImage.setTag(null);
        this.tvMovieDesc.setTag(null);
        this.tvPersonName.setTag(null);
        this.tvWebsite.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Forces a first binding pass even before a view model is set; with a null view model
        // every value falls back to null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask that executeBindings tests, so on
                // its own it refreshes all views, including the color filters that only it
                // triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false, so the caller knows the
        // variable was not set on this binding.
        if (6 == variableId) {
            setViewModel((PersonDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets 0x8, which is in the 0x1a, 0x1b and 0x1c masks, so all model values
     * are read again and the field listeners are moved to the new model's observables.
     */
    @Override
    public void setViewModel(@Nullable PersonDetailActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that variable 6 changed before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by the local id that updateRegistration gave it
     * in executeBindings: 0 emptyImage, 1 item, 2 dataState. Returns true only when a dirty bit
     * was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelDataState((androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit; any other id is ignored and reported as no change.
     */
    private boolean onChangeViewModelEmptyImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for emptyImage, applied to the item observable and bit 0x2.
     */
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, for the dataState observable and bit 0x4.
     */
    private boolean onChangeViewModelDataState(androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> ViewModelDataState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // updating sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default unless a matching mask reads it, and views
        // are only written under that same mask.
        int viewModelEmptyImageAliasInt = 0;
        androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> viewModelDataState = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse> viewModelItem = null;
        java.lang.String itemProfilePath = null;
        com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse itemJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyImage = null;
        com.qualalin.filmograph.ui.personDetail.PersonDetailActivityViewModel viewModel = this.viewModel;
        java.lang.String itemBiography = null;
        boolean itemHasImdb = false;
        java.lang.Integer viewModelEmptyImageJavaLangInteger = null;
        boolean itemHasFacebook = false;
        com.qualalin.filmograph.repo.DataState viewModelDataStateSetDataState = null;
        boolean itemHasInstagram = false;
        android.text.Spanned itemPersonWebsite = null;
        boolean itemHasTwitter = false;
        java.lang.String itemAge = null;
        java.lang.String itemBirtDay = null;
        boolean itemHasBiography = false;
        boolean itemHasNoBiography = false;
        int itemAgeOrDeathTitleId = 0;
        java.lang.String itemName = null;
        java.lang.String itemBirthPlace = null;

        // 0x1f covers all five bits; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x1b = 0x10|0x8|0x2|0x1. The item is fetched here even for an emptyImage-only
                // change because the profile image needs both profilePath and emptyImage. Every
                // bit of 0x1a is also in 0x1b, so the item read here is always available to the
                // 0x1a block.
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyImage
                            viewModelEmptyImage = viewModel.getEmptyImage();
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                        }
                        // Points listener slots 0 and 1 at the current observables, so later set()
                        // calls on them reach onFieldChange; with no view model both slots get
                        // null.
                        updateRegistration(0, viewModelEmptyImage);
                        updateRegistration(1, viewModelItem);

                        if (viewModelEmptyImage != null) {
                            // read viewModel.emptyImage.get()
                            viewModelEmptyImageJavaLangInteger = viewModelEmptyImage.get();
                        }
                        if (viewModelItem != null) {
                            // read viewModel.item.get()
                            itemJavaLangObjectNull = viewModelItem.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.emptyImage.get())
                        viewModelEmptyImageAliasInt = ViewDataBinding.safeUnbox(viewModelEmptyImageJavaLangInteger);

                        // Without an item, profilePath stays null and the image binding gets a
                        // null path.
                        if (itemJavaLangObjectNull != null) {
                            // read viewModel.item.get().profilePath
                            itemProfilePath = itemJavaLangObjectNull.getProfilePath();
                        }
                }
                // 0x1c = 0x10|0x8|0x4: the data state is read only when it changes, when the view
                // model is replaced or on full invalidation, so changes to the item leave the
                // progress bar alone.
                if ((dirtyFlags & 0x1cl) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dataState
                            viewModelDataState = viewModel.getDataState();
                        }
                        updateRegistration(2, viewModelDataState);

                        if (viewModelDataState != null) {
                            // read viewModel.dataState.get()
                            viewModelDataStateSetDataState = viewModelDataState.get();
                        }
                }
                // 0x1a = 0x10|0x8|0x2: an emptyImage-only change (0x1) skips these reads and the
                // text updates below.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // With a null item every flag stays false and every text null, so
                        // setVisibilityByBool gets false for the icons and description and true
                        // for mboundView8.
                        if (itemJavaLangObjectNull != null) {
                            // read viewModel.item.get().hasTwitter
                            itemHasTwitter = itemJavaLangObjectNull.hasTwitter();
                            // read viewModel.item.get().birthPlace
                            itemBirthPlace = itemJavaLangObjectNull.getBirthPlace();
                            // read viewModel.item.get().hasInstagram
                            itemHasInstagram = itemJavaLangObjectNull.hasInstagram();
                            // read viewModel.item.get().name
                            itemName = itemJavaLangObjectNull.getName();
                            // read viewModel.item.get().age
                            itemAge = itemJavaLangObjectNull.getAge();
                            // read viewModel.item.get().getPersonWebsite()
                            itemPersonWebsite = itemJavaLangObjectNull.getPersonWebsite();
                            // read viewModel.item.get().ageOrDeathTitleId
                            itemAgeOrDeathTitleId = itemJavaLangObjectNull.getAgeOrDeathTitleId();
                            // read viewModel.item.get().hasImdb
                            itemHasImdb = itemJavaLangObjectNull.hasImdb();
                            // read viewModel.item.get().birtDay
                            itemBirtDay = itemJavaLangObjectNull.getBirtDay();
                            // read viewModel.item.get().biography
                            itemBiography = itemJavaLangObjectNull.getBiography();
                            // read viewModel.item.get().hasFacebook
                            itemHasFacebook = itemJavaLangObjectNull.hasFacebook();
                            // read viewModel.item.get().hasBiography
                            itemHasBiography = itemJavaLangObjectNull.hasBiography();
                        }

                        // read !viewModel.item.get().hasBiography
                        itemHasNoBiography = !itemHasBiography;
                }
        }
        // Example: dataState set to a new value gives bits 0x4; 0x4 & 0x1c is nonzero, so only the
        // progress bar is updated, while 0x4 & 0x1a and 0x4 & 0x1b are 0 and those blocks are
        // skipped.
        if ((dirtyFlags & 0x1cl) != 0) {
            BindingAdapter.setVisibilityForDataState(this.mboundView15, viewModelDataStateSetDataState);
        }
        // The color filter uses a constant theme attribute, so it is applied only on full
        // invalidation, not when the view model or item changes.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapter.bindBackgroundColorFilter(this.ivFacebook, R.attr.colorAccent);
            BindingAdapter.bindBackgroundColorFilter(this.ivImdb, R.attr.colorAccent);
            BindingAdapter.bindBackgroundColorFilter(this.ivInstagram, R.attr.colorAccent);
            BindingAdapter.bindBackgroundColorFilter(this.ivMovieList, R.attr.colorAccent);
            BindingAdapter.bindBackgroundColorFilter(this.ivTwitter, R.attr.colorAccent);
        }
        // mboundView8 and tvMovieDesc get opposite flags, so exactly one of the two biography
        // views is passed true.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapter.setVisibilityByBool(this.ivFacebook, itemHasFacebook);
            BindingAdapter.setVisibilityByBool(this.ivImdb, itemHasImdb);
            BindingAdapter.setVisibilityByBool(this.ivInstagram, itemHasInstagram);
            BindingAdapter.setVisibilityByBool(this.ivTwitter, itemHasTwitter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemBirtDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemBirthPlace);
            BindingAdapter.setVisibilityByBool(this.mboundView8, itemHasNoBiography);
            // Passes no text, only the resource id read from the item; without an item the id is
            // 0.
            BindingAdapter.setTextOrStringFromId(this.mboundView9, null, itemAgeOrDeathTitleId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMovieDesc, itemBiography);
            BindingAdapter.setVisibilityByBool(this.tvMovieDesc, itemHasBiography);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebsite, itemPersonWebsite);
        }
        // The same emptyImage value fills all three int arguments; with a null observable or a
        // null value it is 0 through safeUnbox.
        if ((dirtyFlags & 0x1b) != 0) {
            ImageBindingAdapter.bindRoundedImageUrl(this.personImage, itemProfilePath, viewModelEmptyImageAliasInt, viewModelEmptyImageAliasInt, viewModelEmptyImageAliasInt, true, null);
        }
    }
}
