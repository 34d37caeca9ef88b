/*
 * Abstract base for the stats screen binding: holds four image buttons, a loading view, title and
 * summary texts, a chart image, a scroll view and a summary card, plus the stats view model. The
 * constructor only stores the views given; subclasses resolve them and implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatsFragmentBinding extends ViewDataBinding {

    public final android.widget.ImageButton prevButton;

    public final android.widget.ImageButton nextButton;

    public final android.widget.ImageButton resetButton;

    public final android.widget.ImageButton exportButton;

    public final com.facebook.shimmer.ShimmerFrameLayout loadingView;

    public final com.google.android.material.textview.MaterialTextView titleText;

    public final android.widget.ImageView chartImage;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final com.google.android.material.card.MaterialCardView summaryCard;

    public final com.google.android.material.textview.MaterialTextView summaryText;

    /**
     * Set through the subclass's setViewModel.
     */
    protected com.qualalin.filmograph.ui.stats.StatsViewModel mViewModel;

    protected StatsFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton prevButton
        , android.widget.ImageButton nextButton
        , android.widget.ImageButton resetButton
        , android.widget.ImageButton exportButton
        , com.facebook.shimmer.ShimmerFrameLayout loadingView
        , com.google.android.material.textview.MaterialTextView titleText
        , android.widget.ImageView chartImage
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.card.MaterialCardView summaryCard
        , com.google.android.material.textview.MaterialTextView summaryText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.resetButton = resetButton;
        this.exportButton = exportButton;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.chartImage = chartImage;
        this.scrollView = scrollView;
        this.summaryCard = summaryCard;
        this.summaryText = summaryText;
    }

    public abstract void setViewModel(com.qualalin.filmograph.ui.stats.StatsViewModel viewModel);
}
