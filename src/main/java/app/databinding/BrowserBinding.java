/*
 * Binds a layout with a linear root that holds an app bar, a toolbar, a title and a web view, and
 * exposes those views through the base class without driving any of them from data. The public
 * constructor has mapBindings collect five view slots, using the id table built in the static
 * block, and hands them to the private constructor. That constructor casts the views and schedules
 * a first pass. The dirty flags only track whether that pass has run: invalidateAll raises a bit
 * and executeBindings clears it, so hasPendingBindings becomes false after the first execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsSecond;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.browser.BrowserViewModel;

public class BrowserBinding extends BrowserBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;


    static {
        // Slot 0 is the root; these ids place the four child views in slots 1 to 4, matching the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIdsSecond.appBar, 1);
        sViewsWithIds.put(ResIdsSecond.toolbar, 2);
        sViewsWithIds.put(ResIdsSecond.toolbarTitle, 3);
        sViewsWithIds.put(ResIdsSecond.webView, 4);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public BrowserBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (15 == variableId) {
            setViewModel((BrowserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BrowserViewModel ViewModel) {
        // Only stores the view model: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private BrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (MaterialToolbar) bindings[2]
                , (MaterialTextView) bindings[3]
                , (WebView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
