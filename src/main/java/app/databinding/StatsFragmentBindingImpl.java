/*
 * Binds the stats screen: maps ten views by id into slots 1 to 10 of an eleven-slot array, with
 * the root LinearLayout in slot 0, and hands them to the parent class in its own argument order.
 * The view model can be set but no view reads it, so rebind passes only clear the dirty flags.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class StatsFragmentBindingImpl extends StatsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Example of the mapping: summaryText receives slot 1, the headline id, and summaryCard
        // slot 2, the summary card id.
        sViewsWithIds.put(R.id.headline, 1);
        sViewsWithIds.put(R.id.stats_summary_card, 2);
        sViewsWithIds.put(R.id.stats_loading, 3);
        sViewsWithIds.put(R.id.stats_chart, 4);
        sViewsWithIds.put(R.id.stats_next_button, 5);
        sViewsWithIds.put(R.id.stats_prev_button, 6);
        sViewsWithIds.put(R.id.stats_export_button, 7);
        sViewsWithIds.put(R.id.stats_reset_button, 8);
        sViewsWithIds.put(R.id.stats_title, 9);
        sViewsWithIds.put(R.id.stats_scroll, 10);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public StatsFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
        
            mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private StatsFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Argument order by slot is prev 6, next 5, reset 8, export 7, loading 3, title 9, chart
        // 4, scroll 10, card 2, summary text 1; changing a slot here hands the parent a different
        // view or fails its cast.
        super(bindingComponent, view, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Flag 0x2 makes one pass pending, and that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is the view model; any other id returns false.
        if (15 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.stats.StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only; no dirty bit or rebind follows.
     */
    @Override
    public void setViewModel(com.qualalin.filmograph.ui.stats.StatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
