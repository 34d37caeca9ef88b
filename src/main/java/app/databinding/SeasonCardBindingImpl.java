/*
 * Binds the season layout: resolves the reveal, poster, info and headline cards and the content
 * layout, and passes them with the root to the parent class. A season can be set but nothing reads
 * it, so rebind passes only clear the dirty flags.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SeasonCardBindingImpl extends SeasonDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 come from these ids; slot 0 is the root, passed on as a ShimmerFrameLayout.
        sViewsWithIds.put(R.id.season_content, 1);
        sViewsWithIds.put(R.id.headline, 2);
        sViewsWithIds.put(R.id.season_info_card, 3);
        sViewsWithIds.put(R.id.season_poster_card, 4);
        sViewsWithIds.put(R.id.season_reveal_card, 5);
    }

    private long mDirtyFlags = -1L;

    public SeasonCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
        
            mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private SeasonCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Arguments follow a different order than slots: slot 5 first, then 4, 1, 0, 2 and 3.
        super(bindingComponent, view, 0
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.shimmerLayout.setTag(null);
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
        // Id 9 is the season; any other id returns false.
        if (9 == variableId) {
            setSeason((com.qualalin.filmograph.model.season.Season) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSeason(com.qualalin.filmograph.model.season.Season Season) {
        // Stores the season in the parent's field; no dirty bit or rebind follows.
        this.mSeason = Season;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
