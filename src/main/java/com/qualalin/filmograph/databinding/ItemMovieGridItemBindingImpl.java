/*
 * Binds one movie grid cell layout to four inputs: a MovieEntity, an observable selected-mode
 * flag, a grid type and a position. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of the bits, clears them, and refreshes
 * only the view groups whose mask overlaps that snapshot. Two observables are watched through
 * listener slots 0 and 1: the selected-mode field and the movie's own isSelected flag. Their
 * changes arrive in onFieldChange and mark bits the same way. The bits are 0x1 selected mode, 0x2
 * movie isSelected, 0x8 movie, 0x10 grid type and 0x20 full refresh.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;

public class ItemMovieGridItemBindingImpl extends ItemMovieGridItemBinding {

    /**
     * Both lookups are null, so mapBindings resolves no included layouts and no id-only views;
     * every slot in the bindings array comes from a tagged view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are held only by this class and are taken from the bindings array in the
     * constructor; the others used below, such as btFavorite and posterGrid, are passed to the
     * superclass.
     */
    @NonNull
    private final ImageView ivSelectedFirst;
    @NonNull
    private final TextView tvRatingFirst;
    @NonNull
    private final ImageView ivPosterFirst;
    @NonNull
    private final TextView tvTitleFirst;
    @NonNull
    private final ImageView ivSelectedSecond;
    @NonNull
    private final TextView tvRatingSecond;
    @NonNull
    private final ImageView ivSelectedThird;
    @NonNull
    private final TextView tvYear;
    @NonNull
    private final TextView tvRatingThird;
    @NonNull
    private final TextView tvTitleSecond;
    @NonNull
    private final TextView tvRatingFourth;
    @NonNull
    private final ImageView ivBackdrop;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Scans root into a 27-slot array, so every index from 0 to 26 read by the private constructor
     * is in range.
     */
    public ItemMovieGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemMovieGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots, matching updateRegistration ids 0
        // (selected mode) and 1 (movie isSelected); each bindings index is cast to the view type
        // expected at that slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (com.qualalin.filmograph.utils.ui.KmTextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.qualalin.filmograph.utils.ui.KmTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the binding tag that mapBindings used to locate each view.
        this.btFavorite.setTag(null);
        this.ivMoviePoster.setTag(null);
        this.ivSearchGrid.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivSelectedFirst = (android.widget.ImageView) bindings[11];
        this.ivSelectedFirst.setTag(null);
        this.tvRatingFirst = (android.widget.TextView) bindings[12];
        this.tvRatingFirst.setTag(null);
        this.ivPosterFirst = (android.widget.ImageView) bindings[14];
        this.ivPosterFirst.setTag(null);
        this.tvTitleFirst = (android.widget.TextView) bindings[15];
        this.tvTitleFirst.setTag(null);
        this.ivSelectedSecond = (android.widget.ImageView) bindings[16];
        this.ivSelectedSecond.setTag(null);
        this.tvRatingSecond = (android.widget.TextView) bindings[17];
        this.tvRatingSecond.setTag(null);
        this.ivSelectedThird = (android.widget.ImageView) bindings[21];
        this.ivSelectedThird.setTag(null);
        this.tvYear = (android.widget.TextView) bindings[25];
        this.tvYear.setTag(null);
        this.tvRatingThird = (android.widget.TextView) bindings[26];
        this.tvRatingThird.setTag(null);
        this.tvTitleSecond = (android.widget.TextView) bindings[3];
        this.tvTitleSecond.setTag(null);
        this.tvRatingFourth = (android.widget.TextView) bindings[5];
        this.tvRatingFourth.setTag(null);
        this.ivBackdrop = (android.widget.ImageView) bindings[7];
        this.ivBackdrop.setTag(null);
        this.movieDesc.setTag(null);
        this.moviePoster.setTag(null);
        this.movieTitle.setTag(null);
        this.posterGrid.setTag(null);
        this.searchGrid.setTag(null);
        this.textGrid.setTag(null);
        this.threeGrid.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSearchTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.twoGrid.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view, including the accent
        // colors that only bit 0x20 applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them: 0x20 alone is nonzero against every
                // mask in executeBindings (0x2b, 0x21, 0x28, 0x20 and 0x30), so all view groups
                // are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter call or an observable change has not yet been applied
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to its typed setter by variable id; an unknown id returns false and stores
     * nothing, while a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setSelectedMode((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (2 == variableId) {
            setMovie((com.qualalin.filmograph.db.entities.MovieEntity) variable);
        }
        else if (3 == variableId) {
            setGridType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mPosition, so changing it alone leaves every view as it is.
        this.mPosition = Position;
    }
    @Override
    public void setSelectedMode(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> SelectedMode) {
        // Moves listener slot 0 from the old field to this one before storing it, so later set
        // calls on the field reach onFieldChange case 0.
        updateRegistration(0, SelectedMode);
        this.mSelectedMode = SelectedMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for variable id 4, the same id that
        // setVariable maps to setSelectedMode.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMovie(@Nullable com.qualalin.filmograph.db.entities.MovieEntity Movie) {
        this.mMovie = Movie;
        synchronized(this) {
            // Bit 0x8 matches masks 0x2b and 0x28, so the next pass rereads every movie field and
            // re-registers slot 1 on the new movie's isSelected observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setGridType(@Nullable java.lang.Integer GridType) {
        this.mGridType = GridType;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x30, so a grid type change reruns setGridVisibility on
            // the five grid containers and touches nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int mDirtyFlags_) {
        // Called when a watched observable fires; the slot id picks the handler, and a true result
        // tells the caller a rebind is needed. Slot ids other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedMode((androidx.databinding.ObservableField<java.lang.Boolean>) _localFieldObj, mDirtyFlags_);
            case 1 :
                return onChangeMovieIsSelected((androidx.databinding.ObservableBoolean) _localFieldObj, mDirtyFlags_);
        }
        return false;
    }
    /**
     * A change reported for a specific property id returns false and marks nothing; only a
     * whole-object change sets bit 0x1.
     */
    private boolean onChangeSelectedMode(androidx.databinding.ObservableField<java.lang.Boolean> SelectedMode, int mDirtyFlags_) {
        // 0 means the observable as a whole changed
        if (mDirtyFlags_ == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovieIsSelected(androidx.databinding.ObservableBoolean MovieIsSelected, int mDirtyFlags_) {
        // 0 means the observable as a whole changed
        if (mDirtyFlags_ == 0) {
            synchronized(this) {
                    // Bit 0x2 is included only in mask 0x2b, so selecting or unselecting the movie
                    // refreshes the selection visibility and backgrounds without rereading titles
                    // or images.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a setter that runs while views are being
        // updated leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every view written in this pass sees the same
        // values.
        androidx.databinding.ObservableField<java.lang.Boolean> selectedMode = mSelectedMode;
        com.qualalin.filmograph.db.entities.MovieEntity movie = mMovie;
        java.lang.Integer gridType = mGridType;
        java.lang.Boolean selectedModeGet = null;
        boolean selectedModeGetValue = false;
        java.lang.String movieTheMovieDbRating = null;
        java.lang.String movieOverview = null;
        java.lang.String moviePosterPath = null;
        java.lang.String movieTitle = null;
        java.lang.String movieReleaseYear = null;
        boolean movieHasTmdbRating = false;
        java.lang.String movieBackdropPath = null;
        androidx.databinding.ObservableBoolean movieIsSelected = null;
        boolean movieIsSelectedGet = false;

        // Mask 0x2b covers bits 0x1, 0x2, 0x8 and 0x20. For example, bit 0x1 alone (selected mode
        // flipped) enters here but skips the nested 0x28 check, so the movie text locals stay null
        // and are also not written, because the writing block uses the same 0x28 mask.
        if ((dirtyFlags & 0x2bL) != 0) {



                if (selectedMode != null) {
                    // read selectedMode.get()
                    selectedModeGet = selectedMode.get();
                }
                if (movie != null) {
                    // read movie.isSelected()
                    movieIsSelected = movie.isSelected();
                }
                // Points slot 1 at the current movie's isSelected observable, so only the bound
                // movie's selection changes reach onChangeMovieIsSelected.
                updateRegistration(1, movieIsSelected);


                // read ViewDataBinding.safeUnbox(selectedMode.get())
                selectedModeGetValue = ViewDataBinding.safeUnbox(selectedModeGet);
                // A null movie or a null isSelected leaves movieIsSelectedGet false, just as
                // safeUnbox above turns a null field or a null value into false.
                if (movieIsSelected != null) {
                    // read movieIsSelected.get()
                    movieIsSelectedGet = movieIsSelected.get();
                }
            // 0x28 is a subset of 0x2b, so testing it inside the outer block loses no case.
            if ((dirtyFlags & 0x28L) != 0) {


                // With a null movie every string stays null and movieHasTmdbRating stays false, so
                // the views below receive null text and a false rating-visibility flag.
                if (movie != null) {
                    // read movie.getTheMovieDbRating()
                    movieTheMovieDbRating = movie.getTheMovieDbRating();
                    // read movie.getOverview()
                    movieOverview = movie.getOverview();
                    // read movie.getPosterPath()
                    moviePosterPath = movie.getPosterPath();
                    // read movie.getTitle()
                    movieTitle = movie.getTitle();
                    // read movie.getReleaseYear()
                    movieReleaseYear = movie.getReleaseYear();
                    // read movie.hasTmdbRating()
                    movieHasTmdbRating = movie.hasTmdbRating();
                    // read movie.getBackdropPath()
                    movieBackdropPath = movie.getBackdropPath();
                }


            }
        }
        // Mask 0x21 is bits 0x1 and 0x20. Every snapshot that enters here also enters the 0x2b
        // block, so selectedModeGetValue has always been read before it is used.
        if ((dirtyFlags & 0x21L) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.btFavorite, selectedModeGetValue);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.ivSelectedFirst, selectedModeGetValue);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.ivSelectedSecond, selectedModeGetValue);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.ivSelectedThird, selectedModeGetValue);
        }
        // Backgrounds depend on both the selected mode and the movie's isSelected, so this block
        // uses the wider 0x2b mask and reruns for movie, selection or mode changes.
        if ((dirtyFlags & 0x2bL) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setSelectedModeBg(this.btFavorite, selectedModeGetValue, movieIsSelectedGet);
            com.qualalin.filmograph.base.BindingAdapter.setSelectedModeBg(this.ivSelectedFirst, selectedModeGetValue, movieIsSelectedGet);
            com.qualalin.filmograph.base.BindingAdapter.setSelectedModeBg(this.ivSelectedSecond, selectedModeGetValue, movieIsSelectedGet);
            com.qualalin.filmograph.base.BindingAdapter.setSelectedModeBg(this.ivSelectedThird, selectedModeGetValue, movieIsSelectedGet);
        }
        // The same poster path feeds five image views and the title feeds four text views;
        // ivBackdrop differs by using the backdrop path and passing false where the poster calls
        // pass true.
        if ((dirtyFlags & 0x28L) != 0) {

            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.ivMoviePoster, moviePosterPath, 0, 0, 0, true, null);
            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.ivSearchGrid, moviePosterPath, 0, 0, 0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingFirst, movieTheMovieDbRating);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.tvRatingFirst, movieHasTmdbRating);
            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.ivPosterFirst, moviePosterPath, 0, 0, 0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleFirst, movieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingSecond, movieTheMovieDbRating);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.tvRatingSecond, movieHasTmdbRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, movieReleaseYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingThird, movieTheMovieDbRating);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.tvRatingThird, movieHasTmdbRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleSecond, movieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingFourth, movieTheMovieDbRating);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.tvRatingFourth, movieHasTmdbRating);
            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.ivBackdrop, movieBackdropPath, 0, 0, 0, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieDesc, movieOverview);
            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.moviePoster, moviePosterPath, 0, 0, 0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, movieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, movieOverview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTitle, movieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, movieTitle);
        }
        // Only invalidateAll sets 0x20, so the accent color on the four rating drawables is
        // applied on the first pass and after full refreshes, not on ordinary setter changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.bindSetPrimaryColorToTextViewDrawable(this.tvRatingFirst, R.attr.colorAccent);
            com.qualalin.filmograph.base.BindingAdapter.bindSetPrimaryColorToTextViewDrawable(this.tvRatingSecond, R.attr.colorAccent);
            com.qualalin.filmograph.base.BindingAdapter.bindSetPrimaryColorToTextViewDrawable(this.tvRatingThird, R.attr.colorAccent);
            com.qualalin.filmograph.base.BindingAdapter.bindSetPrimaryColorToTextViewDrawable(this.tvRatingFourth, R.attr.colorAccent);
        }
        // Worked case: after setGridType alone the snapshot is 0x10, which is zero against 0x2b,
        // 0x21, 0x28 and 0x20 and nonzero only against 0x30, so only these five calls run.
        if ((dirtyFlags & 0x30L) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setGridVisibility(this.posterGrid, gridType);
            com.qualalin.filmograph.base.BindingAdapter.setGridVisibility(this.searchGrid, gridType);
            com.qualalin.filmograph.base.BindingAdapter.setGridVisibility(this.textGrid, gridType);
            com.qualalin.filmograph.base.BindingAdapter.setGridVisibility(this.threeGrid, gridType);
            com.qualalin.filmograph.base.BindingAdapter.setGridVisibility(this.twoGrid, gridType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
