/*
 * Binds a RateDialogViewModel's rating and selected film into the rating dialog. The rating state
 * LiveData uses observable slot 0 and the selected film LiveData uses slot 1, and each feeds its
 * own dirty bit. executeBindings re-reads and re-registers a source only when its own bit, a new
 * view model or a full invalidation is pending. As a result, a rating update never touches the
 * film views, and a film update never touches the rating bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.db.entity.FilmEntity;
import com.qualalin.filmograph.db.entity.rating.RatingEntry;
import com.qualalin.filmograph.ui.rateDialog.RateDialogViewModel;

import app.binding.ViewBindings;
import app.core.ResIdsSecond;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RateDialogBindingImpl extends RateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take indexes 5 to 10, after the four bound views and the included layout
        // at index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIdsSecond.info_layout, 5);
        sViewsWithIds.put(ResIdsSecond.header_image, 6);
        sViewsWithIds.put(ResIdsSecond.close_image, 7);
        sViewsWithIds.put(ResIdsSecond.message_text, 8);
        sViewsWithIds.put(ResIdsSecond.rate_recycler, 9);
        sViewsWithIds.put(ResIdsSecond.rate_button, 10);

    }

    private final RoundRectView roundRect;

    /**
     * Binding for the included layout found at bindings[4]; it is null when that view is absent.
     */
    private final RootViewBindingImpl includedBinding;

    /**
     * Bits: 0x1 rating LiveData, 0x2 film LiveData, 0x4 new view model, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public RateDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots back the two LiveData registrations. The casts follow the index table
        // and the layout's tags; indexes 0 to 3 are the root, shimmer layout, title and rating
        // bar.
        super(bindingComponent, root, 2
                , (Button) bindings[10], (ImageView) bindings[6], (ImageView) bindings[7], (RelativeLayout) bindings[5], (ShimmerFrameLayout) bindings[1], (MaterialRatingBar) bindings[3], (RecyclerView) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[2]
        );
        this.shimmerLayout.setTag(null);
        this.roundRect = (RoundRectView) bindings[0];
        this.roundRect.setTag(null);
        // The included layout's root is bound through its own binding class rather than being cast
        // into a view field.
        final Object __bind_obj = bindings[4];
        this.includedBinding = (__bind_obj != null)? RootViewBindingImpl.bind((View) __bind_obj) : null;
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass fills both the rating bar and the film views.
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
        // 15 is the viewModel id; any other id is reported as not set.
        if (15 == variableId) {
            setViewModel((RateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RateDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match updateLiveDataRegistration(0, rating) and (1, film) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRating((LiveData) object, fieldId);
            case 1 :
                return onChangeFilm((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRating(LiveData RatingEntry, int fieldId) {
        // LiveData changes arrive with field id 0. Setting 0x1 here reaches only the rating
        // branch, through mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilm(androidx.lifecycle.LiveData FilmEntity, int fieldId) {
        // Setting 0x2 reaches only the film branch, through mask 0xe.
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
        java.lang.String boundField = null;
        androidx.lifecycle.LiveData filmLiveData = null;
        java.lang.Integer boundField1 = null;
        int userRatingInt = 0;
        androidx.lifecycle.LiveData ratingLiveData = null;
        RateDialogViewModel viewModel = this.viewModel;
        boolean noTitle = false;
        com.qualalin.filmograph.db.entity.FilmEntity filmValue = null;
        com.qualalin.filmograph.db.entity.rating.RatingEntry ratingValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. Example: a rating update sets 0x1. 0x1 & 0xd is nonzero but 0x1
            // & 0xe is 0, so only the rating bar is refreshed and the film registration stays as
            // it was.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read com.qualalin.filmograph.db.entity.rating.RatingEntry
                    ratingLiveData = viewModel.getRatingState();
                }
                updateLiveDataRegistration(0, ratingLiveData);


                if (ratingLiveData != null) {
                    // read RatingEntry.value
                    ratingValue1 = (RatingEntry) ratingLiveData.getValue();
                }


                if (ratingValue1 != null) {
                    // read RatingEntry.userRating
                    boundField1 = ratingValue1.getUserRating();
                }
                // safeUnbox maps a missing entry or a null userRating to 0 instead of throwing on
                // unboxing.
                userRatingInt = safeUnbox(boundField1);
            }
            // 0xe is 0x2|0x4|0x8, so this branch runs on a film update, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read com.qualalin.filmograph.db.entity.FilmEntity
                    filmLiveData = viewModel.getSelectedFilm();
                }
                updateLiveDataRegistration(1, filmLiveData);


                if (filmLiveData != null) {
                    // read FilmEntity.value
                    filmValue = (FilmEntity) filmLiveData.getValue();
                }


                if (filmValue != null) {
                    // read FilmEntity.title
                    boundField = filmValue.getTitle();
                }


                // read FilmEntity == null
                noTitle = filmValue == null;
            }
        }
        // noTitle is true while the film LiveData has no value. The shimmer layout's visibility
        // follows that flag, and titleText gets a null title until a film arrives.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.setVisibleIf(this.shimmerLayout, noTitle);
            TextViewBindingAdapter.setText(this.titleText, boundField);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // userRatingInt widens to the float rating the adapter takes, so a missing rating
            // shows as 0.
            RatingBarBindingAdapter.setRating(this.ratingBar, userRatingInt);
        }
    }
}
