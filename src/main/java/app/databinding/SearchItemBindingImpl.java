/*
 * Binds a search result cell model to a card showing an episode label, a title, rating text with a
 * rating-based background, a type icon, a poster and a click overlay. The cell's search model
 * exposes a poster URL as LiveData, registered under local id 0, so URL updates set bit 0x1.
 * Setting a new cell sets 0x2, and invalidateAll sets 0x4. executeBindings takes the bits and
 * reloads just the poster for a poster-only change, while a new cell or full pass refreshes every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.model.search.BaseSearchModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.binding.ViewBindings;

public class SearchItemBindingImpl extends CardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so the seven views are found from their binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView posterImage;
    /**
     * Created on first need and reused on later passes; each pass rebinds it to the current cell.
     */
    private ClickHandler clickHandler;
    // runtime flag for identifying dirty expressions
    private long mDirtyFlags = -1L;

    public SearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6: slot 4 is the type icon kept in this class, and the rest go to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for the poster LiveData under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[6], (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2], (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Image loading goes through mBindingComponent.getImageBindings(), so a component is
        // required from the start.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.title.setTag(null);
        this.poster.setTag(null);
        this.card.setTag(null);
        this.posterImage = (android.widget.ImageView) bindings[4];
        this.posterImage.setTag(null);
        this.cardOverlay.setTag(null);
        this.subtitle.setTag(null);
        this.detail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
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


    /**
     * Bit 0x4 is inside both masks used in executeBindings, so the next pass binds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onItemChanged(androidx.lifecycle.LiveData Item, int fieldId) {
        // Only a whole-value change counts. It sets bit 0x1, which passes the 0x7 mask and nothing
        // narrower.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 9 takes the cell model; other ids return false with no change.
            if (9 == variableId) {
                setSearchItem((search.SearchItemCellModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the cell in the base-class field, sets bit 0x2, announces id 9 and schedules a
     * rebind.
     */
    public void setSearchItem(search.SearchItemCellModel SearchItem) {
        this.viewModel = SearchItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set while the views are updated carry over to the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelItem = null;
        java.lang.String viewModelItemPosterUrl = null;
        java.lang.String viewModelEpisodeLabel = null;
        androidx.lifecycle.LiveData viewModelItem1 = null;
        ClickHandler viewModelOnClickedItem = null;
        search.SearchItemCellModel viewModel = this.viewModel;
        int viewModelItemRoundedRating = 0;
        BaseSearchModel viewModel1 = null;
        int viewModelItemTypeLabelRes = 0;
        java.lang.String viewModelRatingStr = null;
        boolean viewModelItemHasRating = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsEpisode = false;

        // Example: a new poster URL alone gives 0x1. It passes this 0x7 test, so the search model
        // and poster URL are read, but it fails both 0x6 tests, leaving the text, rating, icon and
        // listener untouched.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchModel
                    viewModel1 = viewModel.getSearchModel();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a cell present, the shared handler is bound to it. With no cell, the
                    // handler stays null and the overlay gets a null listener.
                    if (viewModel != null) {
                        // read viewModel.onClickedItem
                        viewModelOnClickedItem = clickHandler == null ? (clickHandler = new ClickHandler()) : clickHandler;
                        viewModelOnClickedItem = viewModelOnClickedItem.bind(viewModel);
                    }
            }


                if (viewModel1 != null) {
                    // read viewModel.searchModel.poster
                    viewModelItem1 = viewModel1.getPoster();
                }
                // Registers the current search model's poster LiveData under id 0, taking the
                // place of the earlier registration when the cell or search model has changed.
                updateLiveDataRegistration(0, viewModelItem1);


                if (viewModelItem1 != null) {
                    // read viewModel.searchModel.poster.value
                    viewModelItemPosterUrl = (java.lang.String) viewModelItem1.getValue();
                }
            // Every other value depends only on the cell, so only bits 0x2 and 0x4 read them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.searchModel.item
                        viewModelItem = viewModel1.getItem();
                        // read viewModel.searchModel.roundedRating
                        viewModelItemRoundedRating = viewModel1.getRoundedRating();
                        // read viewModel.searchModel.title
                        viewModelTitle = viewModel1.getTitle();
                        // read viewModel.searchModel.episodeLabel
                        viewModelEpisodeLabel = viewModel1.getEpisodeLabel();
                        // read viewModel.searchModel.typeLabelRes
                        viewModelItemTypeLabelRes = viewModel1.getTypeLabelRes();
                        // read viewModel.searchModel.ratingStr
                        viewModelRatingStr = viewModel1.getRatingStr();
                        // read viewModel.searchModel.isEpisode
                        viewModelIsEpisode = viewModel1.isEpisode();
                        // read viewModel.searchModel.hasRating
                        viewModelItemHasRating = viewModel1.hasRating();
                    }
            }
        }
        // The poster view gets the search model's item through loadMedia, and the icon gets the
        // type label resource through setImageResource. The rating card is visible only when
        // hasRating() is true.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelEpisodeLabel);
            ViewBindings.setVisibleIf(this.title, viewModelIsEpisode);
            this.mBindingComponent.getImageBindings().loadMedia(this.poster, viewModelItem);
            ViewBindings.setVisibleIf(this.card, viewModelItemHasRating);
            this.mBindingComponent.getImageBindings().setImageResource(this.posterImage, viewModelItemTypeLabelRes);
            ViewBindings.bindClickListener(this.cardOverlay, viewModelOnClickedItem, null, null);
            TextViewBindingAdapter.setText(this.subtitle, viewModelTitle);
            TextViewBindingAdapter.setText(this.detail, viewModelRatingStr);
            ViewBindings.setBackgroundColorRes(this.detail, viewModelItemRoundedRating);
        }
        // When both fire, this runs after loadMedia, so the poster URL load is applied last to the
        // same view.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mBindingComponent.getImageBindings().loadImageWithOptions(this.poster, viewModelItemPosterUrl, null, null, null);
        }
    }
    // click callback that forwards to the bound cell model
    public static class ClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private search.SearchItemCellModel value;
        /**
         * Returns null for a null cell, so the overlay gets no listener; otherwise it returns
         * itself, so one instance serves every pass.
         */
        public ClickHandler bind(search.SearchItemCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // Delegates the click to the cell last passed to bind.
            this.value.onClick();
            return null;
        }
    }
}
