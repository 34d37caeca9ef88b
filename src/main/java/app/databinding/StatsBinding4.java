/*
 * Binds the statistics screen to a StatsViewModel. Eight stat text views show movie and show
 * rating, year, minutes and count labels, a recycler shows genre entries, and two panels show a
 * first-movie and a first-show record, each with an image, listed-at text, title and visibility.
 * Each of the 11 LiveData values is observed in its own local slot. A change sets one dirty bit,
 * and executeBindings re-reads only the values whose bits are set and rewrites only the views that
 * depend on them. A new view model or invalidateAll marks every value dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.binding.RecyclerBindings;
import app.binding.TextBindings;
import app.binding.ViewBindings;
import app.core.ResIdsSecond;
import app.core.ResIdsSixth;
import app.core.ThemeResourceIds;

import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.db.entity.FilmEntity;
import com.qualalin.filmograph.db.entity.watched.WatchedEntry;
import com.qualalin.filmograph.db.entity.watched.WatchedFilmWithEntries;
import com.qualalin.filmograph.ui.stats.StatsViewModel;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.util.List;

public class StatsBinding4 extends StatsScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // List handed to the recycler view in the previous binding pass
    private List filmList;
    static {
        // Six container layouts get fixed slots 20 to 25 by id; mapBindings fills the remaining
        // slots 0 to 19 from the layout itself, with slot 0 cast to the root ConstraintLayout.
        sViewsWithIds.put(ResIdsSecond.statsRowsLayout, 20);
        sViewsWithIds.put(ResIdsSecond.statsCardLayout, 21);
        sViewsWithIds.put(ResIdsSecond.statsColumnsLayout, 22);
        sViewsWithIds.put(ResIdsSecond.statsPanelLayout, 23);
        sViewsWithIds.put(ResIdsSecond.statsGroupLayout, 24);
        sViewsWithIds.put(ResIdsSecond.statsContentLayout, 25);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 4096 before any pass
     * runs; every read and write happens under the object's lock.
     */
    private long dirtyFlags = -1;
    /**
     * These four views are kept here instead of being passed to the superclass constructor; the
     * two round cards receive the corner radius, and the two text views receive the first-show
     * entry text and the first-movie entry text.
     */
    private final RoundRectView posterCard;
    private final MaterialTextView titleText;
    private final RoundRectView ratingCard2;
    private final MaterialTextView yearText;

    public StatsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the layout into 26 slots, indices 0 to 25, which the private constructor casts to
        // the view types it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, sViewsWithIds));
    }

    private StatsBinding4(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
        // 11 is the number of local observable slots, one per LiveData the view model exposes,
        // matching cases 0 to 10 in onFieldChange.
        super(component, root, 11
                , (LinearLayout) objects[25]
                , (ImageView) objects[6]
                , (ImageView) objects[15]
                , (LinearLayout) objects[8]
                , (LinearLayout) objects[24]
                , (ConstraintLayout) objects[21]
                , (LinearLayout) objects[20]
                , (ConstraintLayout) objects[0]
                , (LinearLayout) objects[17]
                , (ConstraintLayout) objects[23]
                , (LinearLayout) objects[22]
                , (RecyclerView) objects[19]
                , (MaterialTextView) objects[7]
                , (MaterialTextView) objects[16]
                , (MaterialTextView) objects[2]
                , (MaterialTextView) objects[3]
                , (MaterialTextView) objects[4]
                , (MaterialTextView) objects[1]
                , (MaterialTextView) objects[11]
                , (MaterialTextView) objects[12]
                , (MaterialTextView) objects[13]
                , (MaterialTextView) objects[10]
        );
        // Fails fast when no binding component is supplied, because executeBindings calls
        // mBindingComponent.getImageBindings() for both panel images.
        ensureBindingComponentIsNotNull(ImageBindings.class);
    this. typeIcon.setTag(null);
    this. ratingIcon.setTag(null);
    this. genresLayout.setTag(null);
    this. directorCard.setTag(null);
    this. castLayout.setTag(null);
    this.posterCard = (RoundRectView) objects[14];
    this.posterCard.setTag(null);
    this.titleText = (MaterialTextView) objects[18];
    this.titleText.setTag(null);
    this.ratingCard2 = (RoundRectView) objects[5];
    this.ratingCard2.setTag(null);
    this.yearText = (MaterialTextView) objects[9];
    this.yearText.setTag(null);
    this. listRecyclerView.setTag(null);
    this. totalCountView.setTag(null);
    this. averageRatingView.setTag(null);
    this. firstStatView.setTag(null);
    this. secondStatView.setTag(null);
    this. thirdStatView.setTag(null);
    this. fourthStatView.setTag(null);
    this. fifthStatView.setTag(null);
    this. sixthStatView.setTag(null);
    this. seventhStatView.setTag(null);
    this. eighthStatView.setTag(null);
    // Ties this binding to the root view after all mapped views have had their tags cleared.
    setRootTag(root);
        // Sets the full-rebind bit, so the first pass reads every LiveData, registers all 11
        // observers and writes every view.
        invalidateAll();
    }


    /**
     * Every handler below follows one pattern: only field id 0 sets its bit, and any other id
     * returns false, which requests no rebind. This one serves slot 1 and sets 2, which re-reads
     * the genre entries and rebinds the recycler.
     */
    private boolean onChangeGenreEntriesLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }
    /**
     * Serves slot 10 and sets 1024, which falls under mask 7168, so the whole first-movie panel is
     * recomputed and rewritten.
     */
    private boolean onChangeSubtitleLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }
    /**
     * Serves slot 7 and sets 128, which falls under mask 6272, so the whole first-show panel,
     * including its placeholder id, is recomputed.
     */
    private boolean onChangeCountLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }
    /**
     * Serves slot 6 and sets 64, which re-reads the movie rating label for firstStatView.
     */
    private boolean onChangeSortLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }
    /**
     * Serves slot 5 and sets 32, which re-reads the movie year label for secondStatView.
     */
    private boolean onChangeTitleLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Serves slot 9 and sets 512, which re-reads the movie minutes label for thirdStatView.
     */
    private boolean onChangeYearLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Serves slot 0 and sets 1, which re-reads the movie count label for fourthStatView.
     */
    private boolean onChangeNameLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
    /**
     * Serves slot 2 and sets 4, which re-reads the show rating label for fifthStatView.
     */
    private boolean onChangeRatingLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }
    /**
     * Serves slot 3 and sets 8, which re-reads the show year label for sixthStatView.
     */
    private boolean onChangeGenreLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Serves slot 4 and sets 16, which re-reads the show minutes label for seventhStatView.
     */
    private boolean onChangeDurationLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }
    /**
     * Serves slot 8 and sets 256, which re-reads the show count label for eighthStatView.
     */
    private boolean onChangeStatusLiveData(LiveData liveDataObj, int logicalY) {
        if (logicalY != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }
    /**
     * True while any bit is set, that is, after a LiveData change, a new view model or
     * invalidateAll, and until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags instead of OR-ing into them; 4096 alone is enough because every mask in
     * executeBindings includes it, and only this bit applies the corner radius.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
        this.dirtyFlags = 4096L;
        }
        requestRebind();
    }
    /**
     * Routes a change in local slot n to its handler; the slot numbers match the first argument of
     * the updateLiveDataRegistration calls in executeBindings, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNameLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeGenreEntriesLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeRatingLiveData((LiveData) object, fieldId);
            case 3:
                return onChangeGenreLiveData((LiveData) object, fieldId);
            case 4:
                return onChangeDurationLiveData((LiveData) object, fieldId);
            case 5:
                return onChangeTitleLiveData((LiveData) object, fieldId);
            case 6:
                return onChangeSortLiveData((LiveData) object, fieldId);
            case 7:
                return onChangeCountLiveData((LiveData) object, fieldId);
            case 8:
                return onChangeStatusLiveData((LiveData) object, fieldId);
            case 9:
                return onChangeYearLiveData((LiveData) object, fieldId);
            case 10:
                return onChangeSubtitleLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 is the only variable accepted, and it is the same id that setViewModel announces
        // through notifyPropertyChanged.
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 2048 is part of every LiveData mask, so the next pass re-fetches all 11 LiveData from
     * the new model and moves each observer to it; only the corner radius, which needs 4096, is
     * skipped.
     */
    @Override
    public void setViewModel(StatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0-10 mark the observed LiveData fields, bit 11 the view model, bit 12 a full rebind
        StatsViewModel viewModel = this.mViewModel;
        // These defaults mean the value was not recomputed. Each value is written to a view only
        // under the same mask that computed it, so views whose bits are clear keep their current
        // content.
        int cornerRadius = 0;
        int firstShowPlaceholder = 0;
        int firstMoviePlaceholder = 0;
        String movieCountLabel = null;
        List genreEntries = null;
        String showRatingLabel = null;
        String showYearLabel = null;
        String showMinutesLabel = null;
        String movieYearLabel = null;
        String movieRatingLabel = null;
        boolean hasFirstShow = false;
        FilmEntity firstShowFilm = null;
        String firstShowEntryText = null;
        String firstShowTitle = null;
        String showCountLabel = null;
        String movieMinutesLabel = null;
        boolean hasFirstMovie = false;
        FilmEntity firstMovieFilm = null;
        String firstMovieEntryText = null;
        String firstMovieTitle = null;
        // The theme corner radius is read only on a full rebind, not when just the view model or a
        // LiveData changes.
        if ((dirtyFlags & 4096L) != 0) {
            cornerRadius = ThemeResourceIds.posterCornerRadius;
        }
        // 6272 = 4096 + 2048 + 128: a full rebind, a new view model or a change in slot 7.
        if ((dirtyFlags & 6272L) != 0) {
            firstShowPlaceholder = ResIdsSixth.firstShowPlaceholder;
        }
        // 8191 covers all 13 bits, so this block is skipped only when nothing is dirty. Each inner
        // mask is 4096 + 2048 plus one slot bit; for example 6145 = 4096 + 2048 + 1 for slot 0.
        if ((dirtyFlags & 8191L) != 0) {
            if ((dirtyFlags & 6145L) != 0) {
                LiveData movieCountLiveData = null;
                // With no view model the LiveData stays null, the registration call drops any
                // earlier observer for slot 0, and the label stays null; slots 1 to 10 below
                // repeat this pattern.
                if (viewModel != null) {
                    movieCountLiveData = viewModel.getMovieCountLabel();
                }
                updateLiveDataRegistration(0, movieCountLiveData);

                if (movieCountLiveData != null) {
                    movieCountLabel = (String) movieCountLiveData.getValue();
                }
            }
            if ((dirtyFlags & 6146L) != 0) {
                LiveData genreEntriesLiveData = null;
                if (viewModel != null) {
                    genreEntriesLiveData = viewModel.getGenreEntries();
                }
                updateLiveDataRegistration(1, genreEntriesLiveData);

                if (genreEntriesLiveData != null) {
                    // The same list feeds the recycler below and becomes filmList at the end of
                    // the pass.
                    genreEntries = (List) genreEntriesLiveData.getValue();
                }
            }
            if ((dirtyFlags & 6148L) != 0) {
                LiveData showRatingLiveData = null;
                if (viewModel != null) {
                    showRatingLiveData = viewModel.getShowRatingLabel();
                }
                updateLiveDataRegistration(2, showRatingLiveData);

                if (showRatingLiveData != null) {
                    showRatingLabel = (String) showRatingLiveData.getValue();
                }
            }
            if ((dirtyFlags & 6152L) != 0) {
                LiveData showYearLiveData = null;
                if (viewModel != null) {
                    showYearLiveData = viewModel.getShowYearLabel();
                }
                updateLiveDataRegistration(3, showYearLiveData);

                if (showYearLiveData != null) {
                    showYearLabel = (String) showYearLiveData.getValue();
                }
            }
            if ((dirtyFlags & 6160L) != 0) {
                LiveData showMinutesLiveData = null;
                if (viewModel != null) {
                    showMinutesLiveData = viewModel.getShowMinutesLabel();
                }
                updateLiveDataRegistration(4, showMinutesLiveData);

                if (showMinutesLiveData != null) {
                    showMinutesLabel = (String) showMinutesLiveData.getValue();
                }
            }
            if ((dirtyFlags & 6176L) != 0) {
                LiveData movieYearLiveData = null;
                if (viewModel != null) {
                    movieYearLiveData = viewModel.getMovieYearLabel();
                }
                updateLiveDataRegistration(5, movieYearLiveData);

                if (movieYearLiveData != null) {
                    movieYearLabel = (String) movieYearLiveData.getValue();
                }
            }
            if ((dirtyFlags & 6208L) != 0) {
                LiveData movieRatingLiveData = null;
                if (viewModel != null) {
                    movieRatingLiveData = viewModel.getMovieRatingLabel();
                }
                updateLiveDataRegistration(6, movieRatingLiveData);

                if (movieRatingLiveData != null) {
                    movieRatingLabel = (String) movieRatingLiveData.getValue();
                }
            }
            if ((dirtyFlags & 6272L) != 0) {
                LiveData firstShowLiveData = null;
                if (viewModel != null) {
                    firstShowLiveData = viewModel.getFirstShow();
                }
                updateLiveDataRegistration(7, firstShowLiveData);

                WatchedFilmWithEntries firstShow = null;
                if (firstShowLiveData != null) {
                    firstShow = (WatchedFilmWithEntries) firstShowLiveData.getValue();
                }
                WatchedEntry firstShowEntry = null;
                // A null value leaves hasFirstShow false and both texts null, so castLayout
                // receives false and averageRatingView receives a null title together with the
                // placeholder id.
                if (firstShow != null) {
                    firstShowEntry = firstShow.getFirstEntry();
                    firstShowFilm = firstShow.getFilm();
                }

                if (firstShow != null) {
                    hasFirstShow = true;
                }
                // The entry and the film are null-checked separately before their text is read.
                if (firstShowEntry != null) {
                    firstShowEntryText = firstShowEntry.getListedAtText();
                }
                if (firstShowFilm != null) {
                    firstShowTitle = firstShowFilm.getTitle();
                }
            }
            if ((dirtyFlags & 6400L) != 0) {
                LiveData showCountLiveData = null;
                if (viewModel != null) {
                    showCountLiveData = viewModel.getShowCountLabel();
                }
                updateLiveDataRegistration(8, showCountLiveData);

                if (showCountLiveData != null) {
                    showCountLabel = (String) showCountLiveData.getValue();
                }
            }
            if ((dirtyFlags & 6656L) != 0) {
                LiveData movieMinutesLiveData = null;
                if (viewModel != null) {
                    movieMinutesLiveData = viewModel.getMovieMinutesLabel();
                }
                updateLiveDataRegistration(9, movieMinutesLiveData);

                if (movieMinutesLiveData != null) {
                    movieMinutesLabel = (String) movieMinutesLiveData.getValue();
                }
            }
            if ((dirtyFlags & 7168L) != 0) {
                LiveData firstMovieLiveData = null;
                if (viewModel != null) {
                    firstMovieLiveData = viewModel.getFirstMovie();
                }
                updateLiveDataRegistration(10, firstMovieLiveData);

                WatchedFilmWithEntries firstMovie = null;
                if (firstMovieLiveData != null) {
                    firstMovie = (WatchedFilmWithEntries) firstMovieLiveData.getValue();
                }
                // A null value or a null LiveData gives false here, so genresLayout receives false
                // and the texts below stay null.
                hasFirstMovie = firstMovie != null;
                WatchedEntry firstMovieEntry = null;
                if (firstMovie != null) {
                    firstMovieFilm = firstMovie.getFilm();
                    firstMovieEntry = firstMovie.getFirstEntry();
                }

                if (firstMovieFilm != null) {
                    firstMovieTitle = firstMovieFilm.getTitle();
                }
                if (firstMovieEntry != null) {
                    firstMovieEntryText = firstMovieEntry.getListedAtText();
                }
            }
        }
        // The placeholder id is loaded under the same mask as the first-movie values it goes with.
        if ((dirtyFlags & 7168L) != 0) {
            firstMoviePlaceholder = ResIdsSixth.firstMoviePlaceholder;
        }
        if ((dirtyFlags & 7168L) != 0) {
            // The first-movie panel: typeIcon gets the film image through the binding component,
            // genresLayout its visibility flag, yearText the entry's listed-at text, and
            // totalCountView the title along with the placeholder id.
            mBindingComponent.getImageBindings().loadDetails(typeIcon, firstMovieFilm, null, null, null);
            ViewBindings.setVisibleIf(genresLayout, hasFirstMovie);
            TextViewBindingAdapter.setText(yearText, firstMovieEntryText);
            TextBindings.setTextOrFallback(totalCountView, firstMovieTitle, null, firstMoviePlaceholder);
        }
        if ((dirtyFlags & 6272L) != 0) {
            // The first-show panel, built the same way: ratingIcon, castLayout, titleText and
            // averageRatingView.
            mBindingComponent.getImageBindings().loadDetails(ratingIcon, firstShowFilm, null, null, null);
            ViewBindings.setVisibleIf(castLayout, hasFirstShow);
            TextViewBindingAdapter.setText(titleText, firstShowEntryText);
            TextBindings.setTextOrFallback(averageRatingView, firstShowTitle, null, firstShowPlaceholder);
        }
        if ((dirtyFlags & 4096L) != 0) {
            // Both round cards share the radius read at the top of this method.
            ViewBindings.setCornerRadius(posterCard, cornerRadius);
            ViewBindings.setCornerRadius(ratingCard2, cornerRadius);
        }
        if ((dirtyFlags & 6146L) != 0) {
            // The recycler receives the previous list (filmList) and the new genreEntries in a
            // single call; every other argument is fixed.
            RecyclerBindings.bindRecycler(listRecyclerView, null, filmList, null, null, false, 0, null, null, genreEntries, null, null, false, 0, null);
        }
        if ((dirtyFlags & 6208L) != 0) {
            // Example: a change in slot 6 gives flags 64, and 64 & 6208 is nonzero, so
            // firstStatView is rewritten, while 64 & 6176 is 0, so secondStatView is left
            // untouched.
            TextViewBindingAdapter.setText(firstStatView, movieRatingLabel);
        }
        if ((dirtyFlags & 6176L) != 0) {
            TextViewBindingAdapter.setText(secondStatView, movieYearLabel);
        }
        if ((dirtyFlags & 6656L) != 0) {
            TextViewBindingAdapter.setText(thirdStatView, movieMinutesLabel);
        }
        if ((dirtyFlags & 6145L) != 0) {
            TextViewBindingAdapter.setText(fourthStatView, movieCountLabel);
        }
        if ((dirtyFlags & 6148L) != 0) {
            TextViewBindingAdapter.setText(fifthStatView, showRatingLabel);
        }
        if ((dirtyFlags & 6152L) != 0) {
            TextViewBindingAdapter.setText(sixthStatView, showYearLabel);
        }
        if ((dirtyFlags & 6160L) != 0) {
            TextViewBindingAdapter.setText(seventhStatView, showMinutesLabel);
        }
        if ((dirtyFlags & 6400L) != 0) {
            TextViewBindingAdapter.setText(eighthStatView, showCountLabel);
        }
        if ((dirtyFlags & 6146L) != 0) {
            // This is assigned last, so the bindRecycler call above still received the list from
            // the previous pass.
            this.filmList = genreEntries;
        }
    }
}
