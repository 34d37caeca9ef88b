/*
 * Binds a filter dialog layout to a FilterViewModel by observing eighteen LiveData values taken
 * from the view model and from its filter states. Boolean visibility values show or hide filter
 * rows, and item lists are fed into eight RecyclerViews. Each observed LiveData sits in a slot
 * numbered 0–17, and a change in slot n sets dirty bit 1<<n; setting the view model sets bit 18
 * and invalidateAll sets bit 19. executeBindings takes and clears these bits, then re-registers
 * and re-reads only the slots whose bit is set, or all slots when bit 18 or 19 is set. It then
 * updates only the views tied to those slots, and all access to the flags synchronizes on the
 * binding itself.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBindings;
import app.binding.ViewBindings;
import app.filter.FilterViewModel;
import app.filter2.TraktTypeFilter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.filter.FilterFieldType;
import filtersearch.FilterSearchState;

import java.util.List;

/**
 * The superclass holds the rows, sliders, labels and two lists passed up from the constructor.
 * This class adds six more RecyclerViews and remembers the last list bound to each of the eight
 * lists.
 */
public class FilterBinding extends FilterDialogBinding {
    /**
     * Maps ids of views that carry no binding expression to indices 19–32 of the array built by
     * mapBindings. Indices 0–18 hold the bound views, which the constructor later untags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each *Items field keeps the list last handed to one RecyclerView, so the next bind can pass
     * the previous list beside the new one; eighthItems belongs to genresList.
     */
    private List eighthItems;
    /**
     * Last list bound to fifthList, from the list filter's field items.
     */
    private List fifthItems;
    /**
     * Last list bound to firstList, from the country filter's field items.
     */
    private List firstItems;
    /**
     * Last list bound to fourthList, from the sort filter's field items.
     */
    private List fourthItems;
    /**
     * Bits 0–17 mark LiveData slots, bit 18 the view model and bit 19 a full invalidate. The
     * initial -1 sets every bit, until the constructor's invalidateAll replaces it with bit 19
     * alone.
     */
    private long mDirtyFlags = -1;
    /**
     * Last list bound to secondList, from the studio filter's field items.
     */
    private List secondItems;
    /**
     * Last list bound to resultsList, from the view model's getAllFieldItems.
     */
    private List seventhItems;
    /**
     * Last list bound to sixthList, from the query filter's field items.
     */
    private List sixthItems;
    /**
     * Last list bound to thirdList, from the year filter's field items.
     */
    private List thirdItems;
    /**
     * Taken from array index 10; shows the country filter's items.
     */
    private final RecyclerView firstList;
    /**
     * Index 12; shows the studio filter's items.
     */
    private final RecyclerView secondList;
    /**
     * Index 14; shows the year filter's items.
     */
    private final RecyclerView thirdList;
    /**
     * Index 16; shows the sort filter's items.
     */
    private final RecyclerView fourthList;
    /**
     * Index 18; shows the list filter's items and is hidden when that list is empty.
     */
    private final RecyclerView fifthList;
    /**
     * Index 8, earlier in the array than the other five; shows the query filter's items.
     */
    private final RecyclerView sixthList;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices start at 19, just past the 19 bound views at 0–18, and the highest index, 32, is
        // why mapBindings is asked for 33 entries.
        sparseIntArray.put(R.id.search_button, 19);
        sViewsWithIds.put(R.id.sort_by_value, 20);
        sViewsWithIds.put(R.id.votes_slider, 21);
        sViewsWithIds.put(R.id.votes_value, 22);
        sViewsWithIds.put(R.id.runtime_slider, 23);
        sViewsWithIds.put(R.id.runtime_value, 24);
        sViewsWithIds.put(R.id.rating_slider, 25);
        sViewsWithIds.put(R.id.slider_start, 26);
        sViewsWithIds.put(R.id.slider_label, 27);
        sViewsWithIds.put(R.id.slider_end, 28);
        sViewsWithIds.put(R.id.reset_button, 29);
        sViewsWithIds.put(R.id.search_input_value, 30);
        sViewsWithIds.put(R.id.query_input, 31);
        sViewsWithIds.put(R.id.query_subtitle, 32);
    }

    /**
     * mapBindings walks the view tree into a 33-entry array, and the private constructor casts
     * each entry to the view type it expects.
     */
    public FilterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 18 passed up is the number of LiveData slots the base class tracks, which must cover
        // slot 17, the highest one used in executeBindings. The order of the array indices decides
        // which view lands in which superclass field.
        super(dataBindingComponent, view, 18, (LinearLayout) objArr[0], (MaterialButton) objArr[32],
                (MaterialTextView) objArr[31], (MaterialTextView) objArr[27], (MaterialTextView) objArr[29],
                (MaterialTextView) objArr[28], (MaterialTextView) objArr[26], (MaterialTextView) objArr[30],
                (LinearLayout) objArr[17], (LinearLayout) objArr[6], (LinearLayout) objArr[7],
                (LinearLayout) objArr[15], (LinearLayout) objArr[2], (LinearLayout) objArr[9],
                (LinearLayout) objArr[5], (LinearLayout) objArr[13], (LinearLayout) objArr[11],
                (LinearLayout) objArr[19], (LinearLayout) objArr[4], (RangeSlider) objArr[25],
                (RangeSlider) objArr[23], (RangeSlider) objArr[21], (RecyclerView) objArr[3],
                (RecyclerView) objArr[1], (MaterialTextView) objArr[24], (MaterialTextView) objArr[22],
                (MaterialTextView) objArr[20]);
        // Clearing the tags drops the markers the layout used to find bound views; only views at
        // indices 0–18 carry them.
        this.root.setTag(null);
        this.rowCountry.setTag(null);
        this.rowRuntime.setTag(null);
        this.rowGenre.setTag(null);
        this.rowLanguage.setTag(null);
        this.rowSortBy.setTag(null);
        this.rowRegion.setTag(null);
        this.rowRating.setTag(null);
        this.rowStatus.setTag(null);
        this.rowVotes.setTag(null);
        this.rowYear.setTag(null);
        RecyclerView recyclerView = (RecyclerView) objArr[10];
        this.firstList = recyclerView;
        recyclerView.setTag(null);
        RecyclerView recyclerView2 = (RecyclerView) objArr[12];
        this.secondList = recyclerView2;
        recyclerView2.setTag(null);
        RecyclerView recyclerView3 = (RecyclerView) objArr[14];
        this.thirdList = recyclerView3;
        recyclerView3.setTag(null);
        RecyclerView recyclerView4 = (RecyclerView) objArr[16];
        this.fourthList = recyclerView4;
        recyclerView4.setTag(null);
        RecyclerView recyclerView5 = (RecyclerView) objArr[18];
        this.fifthList = recyclerView5;
        recyclerView5.setTag(null);
        // sixthList comes from index 8, not the next index after fifthList's 18.
        RecyclerView recyclerView6 = (RecyclerView) objArr[8];
        this.sixthList = recyclerView6;
        recyclerView6.setTag(null);
        this.resultsList.setTag(null);
        this.genresList.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind through bit 19.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Slot 16 handler for YEAR visibility, which drives rowYear. A field id other than 0 is
     * ignored; otherwise it sets bit 65536 (1<<16), and returning true asks the base class to
     * schedule a rebind. The handlers below follow the same pattern for their own slots.
     */
    private boolean onYearChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Slot 17 handler for STUDIO visibility, which drives rowVotes; sets bit 131072.
     */
    private boolean onStudioChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Slot 1 handler for COUNTRY visibility, which drives rowCountry.
     */
    private boolean onCountryChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 handler for the year filter's field items, which feed thirdList.
     */
    private boolean onCastChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 handler for LISTS visibility, which drives rowSortBy.
     */
    private boolean onListsChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 sets bit 16, which gates the studio-filter items bound into secondList.
     */
    private boolean onDirectorChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 handler for NETWORK visibility, which drives rowRegion.
     */
    private boolean onNetworkChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 handler for the country filter's field items, which feed firstList.
     */
    private boolean onSubjectChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 handler for the genre filter's filtered items, which feed genresList.
     */
    private boolean onTagChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8 handler for RATING visibility, which drives rowRating.
     */
    private boolean onRatingChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9 handler for the sort filter's field items, which feed fourthList.
     */
    private boolean onKeywordChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10 handler for the list filter's field items, which drive both the content and the
     * visibility of fifthList.
     */
    private boolean onAwardChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 11 handler for LANGUAGE visibility, which drives rowLanguage.
     */
    private boolean onLanguageChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 12 handler for the view model's getAllFieldItems, which feed resultsList.
     */
    private boolean onCollectionChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 13 handler for the query filter's field items, which feed sixthList.
     */
    private boolean onGenreListChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 14 handler for SHOW_STATUS visibility, which drives rowStatus.
     */
    private boolean onShowStatusChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Slot 15 handler for DURATION visibility, which drives rowRuntime.
     */
    private boolean onDurationChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Slot 0 handler for GENRE visibility, which drives rowGenre.
     */
    private boolean onGenreChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Routes a change by slot index i to its handler, passing on the field id i2. Each slot's
     * handler sets bit 1<<i, so slot 9 sets 512, and an unknown slot returns false, so no rebind
     * is scheduled.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onGenreChanged((LiveData) obj, i2);
            case 1:
                return onCountryChanged((LiveData) obj, i2);
            case 2:
                return onCastChanged((LiveData) obj, i2);
            case 3:
                return onListsChanged((LiveData) obj, i2);
            case 4:
                return onDirectorChanged((LiveData) obj, i2);
            case 5:
                return onNetworkChanged((LiveData) obj, i2);
            case 6:
                return onSubjectChanged((LiveData) obj, i2);
            case 7:
                return onTagChanged((LiveData) obj, i2);
            case 8:
                return onRatingChanged((LiveData) obj, i2);
            case 9:
                return onKeywordChanged((LiveData) obj, i2);
            case 10:
                return onAwardChanged((LiveData) obj, i2);
            case 11:
                return onLanguageChanged((LiveData) obj, i2);
            case 12:
                return onCollectionChanged((LiveData) obj, i2);
            case 13:
                return onGenreListChanged((LiveData) obj, i2);
            case 14:
                return onShowStatusChanged((LiveData) obj, i2);
            case 15:
                return onDurationChanged((LiveData) obj, i2);
            case 16:
                return onYearChanged((LiveData) obj, i2);
            case 17:
                return onStudioChanged((LiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Variable id 15 is the viewModel binding variable, a separate numbering from LiveData slot
     * 15. Any other id returns false to signal that this layout does not own it.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (15 != i) {
            return false;
        }
        setViewModel((FilterViewModel) obj);
        return true;
    }

    /**
     * The field is written before the lock is taken. Bit 18 belongs to every mask in
     * executeBindings, so the next pass re-reads and re-registers all eighteen slots.
     * notifyPropertyChanged(15) informs property callbacks on this binding.
     */
    @Override
    public void setViewModel(FilterViewModel filterViewModel) {
        this.viewModel = filterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs: bit 19 belongs to every mask, so it alone makes every block run,
     * and any pending slot bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 524288;
        }
        requestRebind();
    }

    /**
     * Any set bit means a change is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Each block pairs a slot's mask with a read and a re-registration, and the view updates below
     * reuse the same masks, so only views whose inputs may have changed are touched.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a LiveData change that arrives
        // mid-bind sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once per pass; when it is null every getter is skipped, each slot is registered
        // with null, dropping its old observer, and every value stays null.
        FilterViewModel filterViewModel = this.viewModel;
        // A block that does not run leaves its local null, but its view is only updated under the
        // same mask, so that null never reaches a view.
        Boolean genreVisible = null;
        Boolean countryVisible = null;
        Boolean listsVisible = null;
        Boolean networkVisible = null;
        Boolean ratingVisible = null;
        Boolean languageVisible = null;
        Boolean showStatusVisible = null;
        Boolean durationVisible = null;
        Boolean yearVisible = null;
        Boolean studioVisible = null;
        List countryItems = null;
        List ratingItems = null;
        List yearItems = null;
        List sortItems = null;
        List listItems = null;
        List queryItems = null;
        List resultItems = null;
        List genreItems = null;
        boolean listItemsVisible = false;
        // 1048575 is 2^20 − 1, covering all twenty bits. Each inner mask is 786432 (bits 18 and
        // 19) plus one slot bit, e.g. 786433 = 786432 + 1 for slot 0.
        if ((dirtyFlags & 1048575) != 0) {
            if ((dirtyFlags & 786433) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getTypeVisibility(FilterFieldType.GENRE);
                }
                // The observer in slot 0 is moved to the new LiveData, or removed when it is null,
                // before the value is read, so later emissions return through onFieldChange case
                // 0.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    genreVisible = (Boolean) liveData.getValue();
                }
            }
            if ((dirtyFlags & 786434) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getTypeVisibility(FilterFieldType.COUNTRY);
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    countryVisible = (Boolean) liveData.getValue();
                }
            }
            // 786440 = 786432 + 8, which selects slot 3.
            if ((dirtyFlags & 786440) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getTypeVisibility(FilterFieldType.LISTS);
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    listsVisible = (Boolean) liveData.getValue();
                }
            }
            // 787456 = 786432 + 1024, which selects slot 10; the list filter's items decide both
            // what fifthList shows and whether it is visible.
            if ((dirtyFlags & 787456) != 0) {
                FilterSearchState filterSearchState = null;
                if (filterViewModel != null) {
                    filterSearchState = filterViewModel.getListFilter();
                }
                LiveData liveData = null;
                if (filterSearchState != null) {
                    liveData = filterSearchState.getFieldItems();
                }
                updateLiveDataRegistration(10, liveData);
                // Example: with no filter state the list stays null and listItemsVisible becomes
                // true; an empty list gives false; a two-item list gives true.
                if (liveData != null) {
                    listItems = (List) liveData.getValue();
                }
                // Shown unless the list is known to be empty
                listItemsVisible = !(listItems != null ? listItems.isEmpty() : false);
            }
            if ((dirtyFlags & 786464) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getTypeVisibility(FilterFieldType.NETWORK);
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    networkVisible = (Boolean) liveData.getValue();
                }
            }
            // 786496 = 786432 + 64, which selects slot 6; these items go into firstList.
            if ((dirtyFlags & 786496) != 0) {
                FilterSearchState filterSearchState = null;
                if (filterViewModel != null) {
                    filterSearchState = filterViewModel.getCountryFilter();
                }
                LiveData liveData = null;
                if (filterSearchState != null) {
                    liveData = filterSearchState.getFieldItems();
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    countryItems = (List) liveData.getValue();
                }
            }
            // 786944 = 786432 + 512, which selects slot 9; these items go into fourthList.
            if ((dirtyFlags & 786944) != 0) {
                FilterSearchState filterSearchState = null;
                if (filterViewModel != null) {
                    filterSearchState = filterViewModel.getSortFilter();
                }
                LiveData liveData = null;
                if (filterSearchState != null) {
                    liveData = filterSearchState.getFieldItems();
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    sortItems = (List) liveData.getValue();
                }
            }
            // Slot 7 reads getFilteredItems from a TraktTypeFilter, not getFieldItems from a
            // FilterSearchState like the other item slots.
            if ((dirtyFlags & 786560) != 0) {
                TraktTypeFilter traktTypeFilter = null;
                if (filterViewModel != null) {
                    traktTypeFilter = filterViewModel.getGenreFilter();
                }
                LiveData liveData = null;
                if (traktTypeFilter != null) {
                    liveData = traktTypeFilter.getFilteredItems();
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    genreItems = (List) liveData.getValue();
                }
            }
            if ((dirtyFlags & 786688) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getTypeVisibility(FilterFieldType.RATING);
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    ratingVisible = (Boolean) liveData.getValue();
                }
            }
            if ((dirtyFlags & 788480) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getTypeVisibility(FilterFieldType.LANGUAGE);
                }
                updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    languageVisible = (Boolean) liveData.getValue();
                }
            }
            // 790528 = 786432 + 4096, which selects slot 12, read straight from the view model
            // rather than through a filter state.
            if ((dirtyFlags & 790528) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getAllFieldItems();
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    resultItems = (List) liveData.getValue();
                }
            }
            // Mask 786448 uses bit 16, which is slot 4, the studio-filter items.
            if ((dirtyFlags & 786448) != 0) {
                FilterSearchState filterSearchState = null;
                if (filterViewModel != null) {
                    filterSearchState = filterViewModel.getStudioFilter();
                }
                LiveData liveData = null;
                if (filterSearchState != null) {
                    liveData = filterSearchState.getFieldItems();
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    // ratingItems receives the studio filter's items and is what secondList is
                    // bound to below.
                    ratingItems = (List) liveData.getValue();
                }
            }
            // 802816 = 786432 + 16384, which selects slot 14.
            if ((dirtyFlags & 802816) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getTypeVisibility(FilterFieldType.SHOW_STATUS);
                }
                updateLiveDataRegistration(14, liveData);
                if (liveData != null) {
                    showStatusVisible = (Boolean) liveData.getValue();
                }
            }
            // 819200 = 786432 + 32768, which selects slot 15.
            if ((dirtyFlags & 819200) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getTypeVisibility(FilterFieldType.DURATION);
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    durationVisible = (Boolean) liveData.getValue();
                }
            }
            // 794624 = 786432 + 8192, which selects slot 13; these items go into sixthList.
            if ((dirtyFlags & 794624) != 0) {
                FilterSearchState filterSearchState = null;
                if (filterViewModel != null) {
                    filterSearchState = filterViewModel.getQueryFilter();
                }
                LiveData liveData = null;
                if (filterSearchState != null) {
                    liveData = filterSearchState.getFieldItems();
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    queryItems = (List) liveData.getValue();
                }
            }
            // 851968 = 786432 + 65536, which selects slot 16.
            if ((dirtyFlags & 851968) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getTypeVisibility(FilterFieldType.YEAR);
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    yearVisible = (Boolean) liveData.getValue();
                }
            }
            // 786436 = 786432 + 4, which selects slot 2; these items go into thirdList.
            if ((dirtyFlags & 786436) != 0) {
                FilterSearchState filterSearchState = null;
                if (filterViewModel != null) {
                    filterSearchState = filterViewModel.getYearFilter();
                }
                LiveData liveData = null;
                if (filterSearchState != null) {
                    liveData = filterSearchState.getFieldItems();
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    yearItems = (List) liveData.getValue();
                }
            }
            // 917504 = 786432 + 131072, which selects slot 17.
            if ((dirtyFlags & 917504) != 0) {
                LiveData liveData = null;
                if (filterViewModel != null) {
                    liveData = filterViewModel.getTypeVisibility(FilterFieldType.STUDIO);
                }
                updateLiveDataRegistration(17, liveData);
                if (liveData != null) {
                    studioVisible = (Boolean) liveData.getValue();
                }
            }
        }
        // Each row uses the mask of the block that read its Boolean. Pairings: rowRuntime takes
        // DURATION, rowSortBy takes LISTS, rowRegion takes NETWORK and rowVotes takes STUDIO.
        if ((dirtyFlags & 786434) != 0) {
            ViewBindings.setVisibleIf(this.rowCountry, countryVisible);
        }
        if ((dirtyFlags & 819200) != 0) {
            ViewBindings.setVisibleIf(this.rowRuntime, durationVisible);
        }
        if ((dirtyFlags & 786433) != 0) {
            ViewBindings.setVisibleIf(this.rowGenre, genreVisible);
        }
        if ((dirtyFlags & 788480) != 0) {
            ViewBindings.setVisibleIf(this.rowLanguage, languageVisible);
        }
        if ((dirtyFlags & 786440) != 0) {
            ViewBindings.setVisibleIf(this.rowSortBy, listsVisible);
        }
        if ((dirtyFlags & 786464) != 0) {
            ViewBindings.setVisibleIf(this.rowRegion, networkVisible);
        }
        if ((dirtyFlags & 786688) != 0) {
            ViewBindings.setVisibleIf(this.rowRating, ratingVisible);
        }
        if ((dirtyFlags & 802816) != 0) {
            ViewBindings.setVisibleIf(this.rowStatus, showStatusVisible);
        }
        if ((dirtyFlags & 917504) != 0) {
            ViewBindings.setVisibleIf(this.rowVotes, studioVisible);
        }
        if ((dirtyFlags & 851968) != 0) {
            ViewBindings.setVisibleIf(this.rowYear, yearVisible);
        }
        // bindRecycler receives the list bound on the previous pass (firstItems) next to the newly
        // read one (countryItems), with the remaining arguments null, false or 0.
        if ((dirtyFlags & 786496) != 0) {
            RecyclerBindings.bindRecycler(this.firstList, null, this.firstItems, null, null, false, 0, null, null, countryItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 786448) != 0) {
            RecyclerBindings.bindRecycler(this.secondList, null, this.secondItems, null, null, false, 0, null, null, ratingItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 786436) != 0) {
            RecyclerBindings.bindRecycler(this.thirdList, null, this.thirdItems, null, null, false, 0, null, null, yearItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 786944) != 0) {
            RecyclerBindings.bindRecycler(this.fourthList, null, this.fourthItems, null, null, false, 0, null, null, sortItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 787456) != 0) {
            // fifthList's visibility is set just before its items are bound, under the same
            // slot-10 mask.
            ViewBindings.setVisibleIf(this.fifthList, listItemsVisible);
            RecyclerBindings.bindRecycler(this.fifthList, null, this.fifthItems, null, null, false, 0, null, null, listItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 794624) != 0) {
            RecyclerBindings.bindRecycler(this.sixthList, null, this.sixthItems, null, null, false, 0, null, null, queryItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 790528) != 0) {
            RecyclerBindings.bindRecycler(this.resultsList, null, this.seventhItems, null, null, false, 0, null, null, resultItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 786560) != 0) {
            RecyclerBindings.bindRecycler(this.genresList, null, this.eighthItems, null, null, false, 0, null, null, genreItems, null, null, false, 0, null);
        }
        // The stored lists are updated only after every bindRecycler call, so each call above saw
        // the previous list. Assigning earlier would hand the new list in as both old and new.
        if ((dirtyFlags & 786496) != 0) {
            this.firstItems = countryItems;
        }
        if ((dirtyFlags & 786448) != 0) {
            this.secondItems = ratingItems;
        }
        if ((dirtyFlags & 786436) != 0) {
            this.thirdItems = yearItems;
        }
        if ((dirtyFlags & 786944) != 0) {
            this.fourthItems = sortItems;
        }
        if ((dirtyFlags & 787456) != 0) {
            this.fifthItems = listItems;
        }
        if ((dirtyFlags & 794624) != 0) {
            this.sixthItems = queryItems;
        }
        if ((dirtyFlags & 790528) != 0) {
            this.seventhItems = resultItems;
        }
        if ((dirtyFlags & 786560) != 0) {
            this.eighthItems = genreItems;
        }
    }
}
