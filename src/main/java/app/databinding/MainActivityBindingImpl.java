/*
 * Binds the main activity layout: it resolves the header, app bar, toolbar, navigation host and
 * bottom navigation views and passes them to the parent class. No view reads a variable, so
 * executeBindings only clears the dirty flags, and setting the view model stores it without
 * marking anything dirty.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class MainActivityBindingImpl extends MainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Slot 0 is the root LinearLayout; slots 1 to 5 come from these ids.
        sViewsWithIds.put(R.id.main_header, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nav, 4);
        sViewsWithIds.put(R.id.bottom_navigation, 5);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
        
            mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The header slot is wrapped in a RelativeLayoutBinding when that view was found;
        // otherwise null is passed.
        super(bindingComponent, view, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , bindings[1] != null ? RelativeLayoutBinding.inflate((android.view.View) bindings[1]) : null
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets flag 0x2 so one pass is pending, and that pass just resets the flags.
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
            setViewModel((com.qualalin.filmograph.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only; no dirty bit, notify or rebind follows, and nothing here reads
     * mViewModel.
     */
    public void setViewModel(com.qualalin.filmograph.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only empties the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
