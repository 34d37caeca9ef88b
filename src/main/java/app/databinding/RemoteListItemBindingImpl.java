/*
 * Binds a RemoteListItemCellModel to a list card. It fills imageView from the model's display
 * model and poster, shows the film's rating string and colour in titleText inside cardOne, sets a
 * title resource image and the title text, and routes taps on cardTwo to the model's performClick.
 * setCellModel or a change of the poster LiveData marks dirty bits and requests a rebind;
 * executeBindings then updates only the views whose masks match. The bits are 0x1 for the poster
 * LiveData in local field 0, 0x2 for the cell model and 0x4 for a full invalidation.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindings;
import app.binding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RemoteListItemBindingImpl extends RemoteListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only bottom_layout is looked up by id, landing in slot 6 of the seven-slot array.
        sViewsWithIds.put(R.id.bottom_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private ItemClickCallback mItemClickCallback;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass; the
     * constructor's invalidateAll then leaves only 0x4.
     */
    private long mDirtyFlags = -1L;
    public RemoteListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.imageView.setTag(null);
        this.cardOne.setTag(null);
        // mboundView2 has no field in the base class, so this class keeps it to set the title
        // resource image.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.cardTwo.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x7 and 0x6 masks, so the first pass binds every
                // view.
                mDirtyFlags = 0x4L;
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
        // Variable id 9 is the cell model; any other id returns false.
        if (9 == variableId) {
            setCellModel((com.qualalin.filmograph.model.remoteList.RemoteListItemCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable com.qualalin.filmograph.model.remoteList.RemoteListItemCellModel CellModel) {
        this.cellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellModelTitle((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellModelTitle(androidx.lifecycle.LiveData CellModelTitle, int fieldId) {
        // Local field 0 is the poster LiveData registered in executeBindings. Its change sets 0x1,
        // which matches only the 0x7 mask, so just the poster reload runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.qualalin.filmograph.model.remoteList.RemoteListItemCellModel cellModel = this.cellModel;
        java.lang.String cellModelTitle = null;
        ItemClickCallback cellModelItemClickCallback = null;
        java.lang.Object cellModelDisplayModel = null;
        androidx.lifecycle.LiveData<java.lang.String> cellModelPoster = null;
        java.lang.String filmRatingStr = null;
        java.lang.String cellModelPosterValue = null;
        int cellModelTitleResId = 0;
        com.qualalin.filmograph.db.entity.FilmEntity cellModelFilm = null;
        boolean filmHasRating = false;
        int filmRatingColor = 0;

        // 0x7 matches every bit, so the poster LiveData is re-read and re-registered on any
        // change; a null cell model removes the registration.
        if ((dirtyFlags & 0x7L) != 0) {


                if (cellModel != null) {
                    // read cellModel.poster
                    cellModelPoster = (androidx.lifecycle.LiveData) cellModel.getPoster();
                }
            updateLiveDataRegistration(0, cellModelPoster);


                if (cellModelPoster != null) {
                    // read cellModel.poster.value
                    cellModelPosterValue = cellModelPoster.getValue();
                }
            // Film, title, title resource, click callback and display model are read only when the
            // cell model changed or on full invalidation.
            if((dirtyFlags & 0x6L) != 0) {
                // ItemClickCallback is created once and reused. setValue returns null for a null
                // model, which leaves cardTwo bound with a null callback.
                if(cellModel != null) {
                    // read cellModel.film
                    cellModelFilm = cellModel.getFilm();
                    // read cellModel::performClick
                    cellModelItemClickCallback = (((mItemClickCallback == null) ? (mItemClickCallback = new ItemClickCallback()) : mItemClickCallback).setValue(cellModel));
                    // read cellModel.title
                    cellModelTitle = cellModel.getTitle();
                    // read cellModel.titleResId
                    cellModelTitleResId = cellModel.getTitleResId();
                    // read cellModel.displayModel
                    cellModelDisplayModel = cellModel.getDisplayModel();
                }


                // A cell model without a film leaves the rating colour at 0, hasRating false and
                // ratingStr null, so cardOne's visibility is bound to false.
                if (cellModelFilm != null) {
                    // read cellModel.film.ratingColor
                    filmRatingColor = cellModelFilm.getRatingColor();
                    // read cellModel.film.hasRating
                    filmHasRating = cellModelFilm.hasRating();
                    // read cellModel.film.ratingStr
                    filmRatingStr = cellModelFilm.getRatingStr();
                }
            }
        }
        // loadMedia with the display model runs before the poster load in the 0x7 block, and both
        // target imageView. A poster-only change (0x1) runs just the later call.
        if ((dirtyFlags & 0x6L) != 0) {

            mBindingComponent.getImageBindings().loadMedia(this.imageView, cellModelDisplayModel);
            ViewBindings.setVisibleIf(this.cardOne, filmHasRating);
            mBindingComponent.getImageBindings().setImageResource(this.mboundView2, cellModelTitleResId);
            ViewBindings.bindClickListener(this.cardTwo, cellModelItemClickCallback, null, null);
            TextViewBindingAdapter.setText(this.titleText, filmRatingStr);
            // titleText holds the rating string and its background uses the film's rating colour;
            // the title itself goes to subtitleText.
            ViewBindings.setBackgroundColorRes(this.titleText, filmRatingColor);
            TextViewBindingAdapter.setText(this.subtitleText, cellModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getImageBindings().loadImageWithOptions(this.imageView, cellModelPosterValue, null, null, null);
        }
    }
    /**
     * invoke forwards the tap to performClick on the cell model held from the last setValue, and
     * returns null.
     */
    public static class ItemClickCallback implements Function0<Unit> {
        private com.qualalin.filmograph.model.remoteList.RemoteListItemCellModel mCellModel;
        public ItemClickCallback setValue(com.qualalin.filmograph.model.remoteList.RemoteListItemCellModel value) {
            this.mCellModel = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            this.mCellModel.performClick();
            return null;
        }
    }
}
