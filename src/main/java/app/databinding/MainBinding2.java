/*
 * Binds the main screen layout, a scroll view root holding a native ad view and its parts:
 * headline, body, icon, advertiser, stars, caption, media, price, store, call to action and
 * attribution. The constructor maps the views into a 13-slot array, passes the ad views to
 * MainScreenBinding in that class's parameter order and keeps the root scroll view as its own
 * field. Nothing is observed, so onFieldChange always returns false and executeBindings only
 * resets the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.main.MainViewModel;

import app.core.ResIdsSecond;

public class MainBinding2 extends MainScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 12 receive the ad views by id; slot 0 holds the root scroll view.
        sViewsWithIds.put(ResIdsSecond.adView, 1);
        sViewsWithIds.put(ResIdsSecond.adBody, 2);
        sViewsWithIds.put(ResIdsSecond.adIcon, 3);
        sViewsWithIds.put(ResIdsSecond.adHeadline, 4);
        sViewsWithIds.put(ResIdsSecond.adAdvertiser, 5);
        sViewsWithIds.put(ResIdsSecond.adStars, 6);
        sViewsWithIds.put(ResIdsSecond.adCaption, 7);
        sViewsWithIds.put(ResIdsSecond.adMedia, 8);
        sViewsWithIds.put(ResIdsSecond.adPrice, 9);
        sViewsWithIds.put(ResIdsSecond.adStore, 10);
        sViewsWithIds.put(ResIdsSecond.adCallToAction, 11);
        sViewsWithIds.put(ResIdsSecond.adAttribution, 12);
    }

    private long dirtyFlags = -1;
    private final NestedScrollView scrollView;

    public MainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    private MainBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 5,
        // the advertiser view, is passed first.
        super(component, root, 0
                , (MaterialTextView) objects[5]
                , (MaterialTextView) objects[2]
                , (MaterialTextView) objects[7]
                , (Button) objects[11]
                , (MaterialTextView) objects[4]
                , (ImageView) objects[3]
                , (MediaView) objects[8]
                , (MaterialTextView) objects[9]
                , (RatingBar) objects[6]
                , (MaterialTextView) objects[10]
                , (NativeAdView) objects[1]
                , (MaterialTextView) objects[12]
        );
    this.scrollView = (NestedScrollView) objects[0];
    this.scrollView.setTag(null);
    setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears them.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 is the only variable this binding accepts; others return false.
        if (15 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
