/*
 * Keeps the movie detail screen's views in step with a MovieDetailActivityViewModel and a
 * DataState. Setters and observed-field changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, re-reads only the values whose bits are set, and
 * writes them into views through the app's BindingAdapter and the library's
 * TextViewBindingAdapter. Bit 0x1 tracks the observed movie item, 0x2 the observed movie status,
 * 0x4 the view model, 0x8 the data state, and 0x10 a full invalidation. Three click listeners send
 * taps on the status rows back to the view model through _internalCallbackOnClick.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivityViewModel;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by resource id rather than by tag. Each id gets a fixed slot from 29
     * to 70 in the bindings array that the constructor reads from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 29);
        sViewsWithIds.put(R.id.iv_backdrop, 30);
        sViewsWithIds.put(R.id.appBarLayout, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.movie_poster, 33);
        sViewsWithIds.put(R.id.rv_movie_genres, 34);
        sViewsWithIds.put(R.id.bt_add_to_list, 35);
        sViewsWithIds.put(R.id.layout_overview, 36);
        sViewsWithIds.put(R.id.title_overview, 37);
        sViewsWithIds.put(R.id.sep1, 38);
        sViewsWithIds.put(R.id.title_rating, 39);
        sViewsWithIds.put(R.id.sep2, 40);
        sViewsWithIds.put(R.id.layout_user_rating, 41);
        sViewsWithIds.put(R.id.layout_themoviedb_rating, 42);
        sViewsWithIds.put(R.id.layout_imdb_rating, 43);
        sViewsWithIds.put(R.id.layout_rotten_rating, 44);
        sViewsWithIds.put(R.id.layout_meta_rating, 45);
        sViewsWithIds.put(R.id.title_info, 46);
        sViewsWithIds.put(R.id.sep3, 47);
        sViewsWithIds.put(R.id.info_layout, 48);
        sViewsWithIds.put(R.id.title_trailer, 49);
        sViewsWithIds.put(R.id.sep4, 50);
        sViewsWithIds.put(R.id.rv_video, 51);
        sViewsWithIds.put(R.id.trailer_empty_view, 52);
        sViewsWithIds.put(R.id.layout_movie_cast, 53);
        sViewsWithIds.put(R.id.title_cast, 54);
        sViewsWithIds.put(R.id.sep5, 55);
        sViewsWithIds.put(R.id.rv_cast, 56);
        sViewsWithIds.put(R.id.cast_empty_view, 57);
        sViewsWithIds.put(R.id.layout_similar_movies, 58);
        sViewsWithIds.put(R.id.title_similar_movies, 59);
        sViewsWithIds.put(R.id.sep8, 60);
        sViewsWithIds.put(R.id.rv_similar_movies, 61);
        sViewsWithIds.put(R.id.similar_empty_view, 62);
        sViewsWithIds.put(R.id.directors_movies_title, 63);
        sViewsWithIds.put(R.id.sep6, 64);
        sViewsWithIds.put(R.id.rv_director_movies, 65);
        sViewsWithIds.put(R.id.director_movies_empty_view, 66);
        sViewsWithIds.put(R.id.photos_title, 67);
        sViewsWithIds.put(R.id.sep7, 68);
        sViewsWithIds.put(R.id.rv_movie_photos, 69);
        sViewsWithIds.put(R.id.poster_empty_view, 70);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views are used only inside this class. The number in each name is the view's slot in
     * the bindings array; for example, mboundView12 is bindings[12].
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ProgressBar mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback3, mCallback4 and mCallback5 carry source ids 1, 2 and 3. They are attached to
     * mboundView3, mboundView5 and mboundView7, which call onFavoriteClick, onToWatchClick and
     * onWatchedClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 71-slot array (indices 0 to 70). Tagged views go into
     * slots 0 to 28 and the id-mapped views from sViewsWithIds into 29 to 70, and the array is
     * then handed to the private constructor.
     */
    public ActivityMovieDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityMovieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching localFieldId 0 (the item) and 1
        // (the movie status) in onFieldChange. Each cast takes a view from its slot in the array;
        // for example, bindings[31] is the AppBarLayout mapped from R.id.appBarLayout above.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (com.qualalin.filmograph.utils.ui.KmRecyclerView) bindings[56]
            , (com.qualalin.filmograph.utils.ui.KmRecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.qualalin.filmograph.utils.ui.KmRecyclerView) bindings[69]
            , (com.qualalin.filmograph.utils.ui.KmRecyclerView) bindings[61]
            , (com.qualalin.filmograph.utils.ui.KmRecyclerView) bindings[51]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[23]
            , (com.qualalin.filmograph.utils.ui.ExpandableTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each bound view; views found by id
        // through sViewsWithIds are not touched here.
        this.btFavorite.setTag(null);
        this.btToWatch.setTag(null);
        this.btWatched.setTag(null);
        this.ivCastList.setTag(null);
        this.ivOverview.setTag(null);
        this.ivSimilarMovies.setTag(null);
        this.layoutDirectorMovies.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView28 = (android.widget.ProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.movieRelease.setTag(null);
        this.movieTitle.setTag(null);
        this.tvHomepage.setTag(null);
        this.tvMovieDesc.setTag(null);
        this.tvUserRating.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from its root.
        setRootTag(root);
        // listeners
        mCallback5 = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 1);
        // Construction ends with a full invalidation so the first executeBindings writes every
        // view. That includes the click listeners, which are attached only when bit 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which replaces the -1L start value.
                // 0x10 alone selects every block in executeBindings, since each mask used there
                // (0x15, 0x16, 0x10, 0x18) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 6 and 7 are handled. For any other id nothing changes and false is returned, so
        // a caller can tell the variable was not taken.
        boolean variableSet = true;
            if (6 == variableId) {
                setViewModel((MovieDetailActivityViewModel) variable);
            }
            else if (7 == variableId) {
                setDataState((com.qualalin.filmograph.repo.DataState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MovieDetailActivityViewModel ViewModel) {
        // Bit 0x4 is in both the 0x15 and 0x16 masks. A new view model therefore makes the next
        // pass re-read the item and the movie status and move both observer registrations to the
        // new model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified under id 6, the same id setVariable routes to setViewModel,
        // before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDataState(@Nullable com.qualalin.filmograph.repo.DataState DataState) {
        // Bit 0x8 appears only in mask 0x18, so a new data state refreshes just the progress bar
        // in mboundView28.
        this.dataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the item
        // field and 1 for the movie status field. Any other slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.MovieEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMovieStatus((androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.MovieStatusEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.MovieEntity> ViewModelItem, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class a rebind is needed;
        // returning false lets the change pass without one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovieStatus(androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.MovieStatusEntity> ViewModelMovieStatus, int fieldId) {
        // Follows the same rule as the item but sets bit 0x2, which only the 0x16 blocks pick up.
        // A status change therefore refreshes the four status views without rewriting any text.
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
        // Flags are copied and cleared under the lock. A setter call or field change that arrives
        // while views are being written then sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. A missing view model, item or status is therefore
        // written to the views as null text and false visibility, not skipped.
        java.lang.String viewModelItemOverview = null;
        android.text.Spanned viewModelItemHomepageLink = null;
        com.qualalin.filmograph.db.entities.MovieStatusEntity viewModelMovieStatusGet = null;
        java.lang.String viewModelItemMovieBudget = null;
        java.lang.String viewModelItemImdbRating = null;
        java.lang.String viewModelItemRottenRating = null;
        java.lang.String viewModelItemMetaRating = null;
        java.lang.String viewModelItemDirectorName = null;
        java.lang.String viewModelItemMovieRevenue = null;
        java.lang.String viewModelItemOriginalLangName = null;
        com.qualalin.filmograph.ui.movieDetail.MovieDetailActivityViewModel viewModel = this.viewModel;
        java.lang.String viewModelItemProductionCompanies = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.MovieEntity> viewModelItem = null;
        java.lang.String viewModelItemTheMovieDbRating = null;
        java.lang.String viewModelItemTitle = null;
        boolean viewModelItemThereTrim = false;
        java.lang.String viewModelItemRuntime = null;
        java.lang.String viewModelItemReleaseDate = null;
        boolean viewModelItemHasOverview = false;
        boolean viewModelItemHasNoOverview = false;
        boolean viewModelItemIsDirectorMoviesVisible = false;
        java.lang.String viewModelItemUserRating = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.MovieStatusEntity> viewModelMovieStatus = null;
        com.qualalin.filmograph.repo.DataState dataState = this.dataState;
        com.qualalin.filmograph.db.entities.MovieEntity viewModelItemGet = null;


        // Mask 0x15 is 0x1 | 0x4 | 0x10: the item is re-read when its field changed, when the view
        // model was replaced, or on a full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                // Called even when viewModelItem is null, so slot 0 follows whatever field the
                // current view model exposes and stops watching the previous one.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }


                // With no movie loaded every value keeps its default. hasOverview stays false, so
                // the negation after this block gives true, which later shows mboundView12 and
                // hides tvMovieDesc.
                if (viewModelItemGet != null) {
                    // read viewModel.item.get().overview
                    viewModelItemOverview = viewModelItemGet.getOverview();
                    // read viewModel.item.get().movieRevenue
                    viewModelItemMovieRevenue = viewModelItemGet.getMovieRevenue();
                    // read viewModel.item.get().thereTrim
                    viewModelItemThereTrim = viewModelItemGet.isThereTrim();
                    // read viewModel.item.get().originalLangName
                    viewModelItemOriginalLangName = viewModelItemGet.getOriginalLangName();
                    // read viewModel.item.get().hasOverview
                    viewModelItemHasOverview = viewModelItemGet.hasOverview();
                    // read viewModel.item.get().theMovieDbRating
                    viewModelItemTheMovieDbRating = viewModelItemGet.getTheMovieDbRating();
                    // read viewModel.item.get().directorName
                    viewModelItemDirectorName = viewModelItemGet.getDirectorName();
                    // read viewModel.item.get().userRating
                    viewModelItemUserRating = viewModelItemGet.getUserRating();
                    // read viewModel.item.get().metaRating
                    viewModelItemMetaRating = viewModelItemGet.getMetaRating();
                    // read viewModel.item.get().movieWebsite
                    viewModelItemHomepageLink = viewModelItemGet.getMovieWebsite();
                    // read viewModel.item.get().rottenRating
                    viewModelItemRottenRating = viewModelItemGet.getRottenRating();
                    // read viewModel.item.get().releaseDate
                    viewModelItemReleaseDate = viewModelItemGet.getReleaseDate();
                    // read viewModel.item.get().movieBudget
                    viewModelItemMovieBudget = viewModelItemGet.getMovieBudget();
                    // read viewModel.item.get().hasDirector
                    viewModelItemIsDirectorMoviesVisible = viewModelItemGet.hasDirector();
                    // read viewModel.item.get().min
                    viewModelItemRuntime = viewModelItemGet.getMin();
                    // read viewModel.item.get().movieProductionCompanies
                    viewModelItemProductionCompanies = viewModelItemGet.getMovieProductionCompanies();
                    // read viewModel.item.get().imdbRating
                    viewModelItemImdbRating = viewModelItemGet.getImdbRating();
                    // read viewModel.item.get().title
                    viewModelItemTitle = viewModelItemGet.getTitle();
                }


                // read !viewModel.item.get().hasOverview
                viewModelItemHasNoOverview = !viewModelItemHasOverview;
        }
        // Mask 0x16 is 0x2 | 0x4 | 0x10: the status is re-read when its field changed, when the
        // view model was replaced, or on a full invalidation.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.movieStatus
                    viewModelMovieStatus = viewModel.getMovieStatus();
                }
                // As with slot 0, registration runs even for null, so a status field from an
                // earlier view model stops triggering rebinds.
                updateRegistration(1, viewModelMovieStatus);


                if (viewModelMovieStatus != null) {
                    // read viewModel.movieStatus.get()
                    viewModelMovieStatusGet = viewModelMovieStatus.get();
                }
        }
        // One status value drives btFavorite, btToWatch, btWatched and mboundView9; with no status
        // all four receive null.
        if ((dirtyFlags & 0x16L) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setMovieStatus(this.btFavorite, viewModelMovieStatusGet);
            com.qualalin.filmograph.base.BindingAdapter.setMovieStatus(this.btToWatch, viewModelMovieStatusGet);
            com.qualalin.filmograph.base.BindingAdapter.setMovieStatus(this.btWatched, viewModelMovieStatusGet);
            com.qualalin.filmograph.base.BindingAdapter.setMovieStatus(this.mboundView9, viewModelMovieStatusGet);
        }
        // Runs only on a full invalidation, since the accent tint and the listeners depend on no
        // variable. The listeners read this.viewModel at click time, so a later setViewModel needs
        // no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.ivCastList, R.attr.colorAccent);
            com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.ivOverview, R.attr.colorAccent);
            com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.ivSimilarMovies, R.attr.colorAccent);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        // For example, an item with hasOverview true leaves tvMovieDesc visible and mboundView12
        // hidden, and false swaps them. movieTitle and mboundView18 both receive the title.
        if ((dirtyFlags & 0x15L) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.ivOverview, viewModelItemThereTrim);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.layoutDirectorMovies, viewModelItemIsDirectorMoviesVisible);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.mboundView12, viewModelItemHasNoOverview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelItemTheMovieDbRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelItemImdbRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelItemRottenRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelItemMetaRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelItemOriginalLangName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelItemDirectorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelItemMovieBudget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelItemMovieRevenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelItemProductionCompanies);
            // Release date and runtime are passed together to one adapter that writes
            // movieRelease.
            com.qualalin.filmograph.base.BindingAdapter.bindSetMovieReleaseText(this.movieRelease, viewModelItemReleaseDate, viewModelItemRuntime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomepage, viewModelItemHomepageLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMovieDesc, viewModelItemOverview);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.tvMovieDesc, viewModelItemHasOverview);
            com.qualalin.filmograph.base.BindingAdapter.setTextOrStringFromId(this.tvUserRating, viewModelItemUserRating, R.string.rate);
        }
        // Mask 0x18 is 0x8 | 0x10: the progress bar follows the data state and is also set on a
        // full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setVisibilityForDataState(this.mboundView28, dataState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualalin.filmograph.ui.movieDetail.MovieDetailActivityViewModel viewModel = this.viewModel;



        // With no view model attached a tap does nothing. Each case calls the view model method
        // matching the source id given to its listener in the constructor.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFavoriteClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToWatchClick();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWatchedClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
