/*
 * Declares the base binding for the filter layout: it holds final references to the root row
 * container, buttons, labels, filter rows, the three range sliders and the two lists, together
 * with the FilterViewModel that a generated subclass binds into them. The subclass passes every
 * view it finds into the constructor and implements setViewModel, which stores the model in the
 * protected field for its own binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Generated base binding for the filter layout.
 */
public abstract class FilterDialogBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass's setViewModel can assign it and its binding code can read
     * it; it stays null until setViewModel is called.
     */
    protected FilterViewModel viewModel;

    /**
     * This field gets the rootView constructor argument; the View called root in the constructor
     * is a separate argument that goes only to the superclass.
     */
    public final LinearLayout root;
    public final MaterialButton submitButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView valueText;
    public final MaterialTextView headerText;
    public final MaterialTextView minLabel;
    public final MaterialTextView maxLabel;
    public final LinearLayout rowSortBy;
    public final LinearLayout rowGenre;
    public final LinearLayout rowCountry;
    public final LinearLayout rowLanguage;
    public final LinearLayout rowRuntime;
    public final LinearLayout rowRating;
    public final LinearLayout rowYear;
    public final LinearLayout rowStatus;
    public final LinearLayout rowVotes;
    public final LinearLayout rowAdult;
    public final LinearLayout rowRegion;
    /**
     * ratingSlider, yearSlider and runtimeSlider are separate RangeSlider instances, each with its
     * own range, so none of them shares values with the others.
     */
    public final RangeSlider ratingSlider;
    public final RangeSlider yearSlider;
    public final RangeSlider runtimeSlider;
    public final RecyclerView resultsList;
    public final RecyclerView genresList;
    public final MaterialTextView minRatingText;
    public final MaterialTextView maxRatingText;
    public final MaterialTextView summaryText;

    /**
     * Every view argument is stored unchanged in the public field of the same role, so a subclass
     * must pass them in this exact order.
     */
    protected FilterDialogBinding(Object component, View root, int localFieldCount,
                                  LinearLayout rootView,
                                  MaterialButton submitButton,
                                  MaterialTextView titleText,
                                  MaterialTextView subtitleText,
                                  MaterialTextView valueText,
                                  MaterialTextView headerText,
                                  MaterialTextView minLabel,
                                  MaterialTextView maxLabel,
                                  LinearLayout rowSortBy,
                                  LinearLayout rowGenre,
                                  LinearLayout rowCountry,
                                  LinearLayout rowLanguage,
                                  LinearLayout rowRuntime,
                                  LinearLayout rowRating,
                                  LinearLayout rowYear,
                                  LinearLayout rowStatus,
                                  LinearLayout rowVotes,
                                  LinearLayout rowAdult,
                                  LinearLayout rowRegion,
                                  RangeSlider ratingSlider,
                                  RangeSlider yearSlider,
                                  RangeSlider runtimeSlider,
                                  RecyclerView resultsList,
                                  RecyclerView genresList,
                                  MaterialTextView minRatingText,
                                  MaterialTextView maxRatingText,
                                  MaterialTextView summaryText) {
        // localFieldCount tells ViewDataBinding how many observable field slots the subclass will
        // register.
        super(component, root, localFieldCount);
        this.root = rootView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.headerText = headerText;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.rowSortBy = rowSortBy;
        this.rowGenre = rowGenre;
        this.rowCountry = rowCountry;
        this.rowLanguage = rowLanguage;
        this.rowRuntime = rowRuntime;
        this.rowRating = rowRating;
        this.rowYear = rowYear;
        this.rowStatus = rowStatus;
        this.rowVotes = rowVotes;
        this.rowAdult = rowAdult;
        this.rowRegion = rowRegion;
        this.ratingSlider = ratingSlider;
        this.yearSlider = yearSlider;
        this.runtimeSlider = runtimeSlider;
        this.resultsList = resultsList;
        this.genresList = genresList;
        this.minRatingText = minRatingText;
        this.maxRatingText = maxRatingText;
        this.summaryText = summaryText;
    }

    /**
     * Each subclass implements this, normally by storing the model and scheduling a rebind.
     */
    public abstract void setViewModel(FilterViewModel viewModel);
}
