/*
 * Abstract binding for the main screen layout. It holds the bottom navigation, the fragment
 * container view, an included toolbar binding, the app bar and the toolbar, plus a MainViewModel
 * field for a subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualalin.filmograph.ui.main.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {

    public final BottomNavigationView navigation;

    public final FragmentContainerView navHost;

    /**
     * The included layout is exposed as its own binding, RelativeLayoutBinding, rather than as a
     * view, so its views are reached through this field.
     */
    public final RelativeLayoutBinding includedToolbar;

    public final AppBarLayout appBar;

    public final MaterialToolbar toolbar;

    protected MainViewModel mViewModel;

    protected MainBinding(Object bindingComponent, View root, int localFieldCount,
                          BottomNavigationView navigation, FragmentContainerView navHost, RelativeLayoutBinding includedToolbar, AppBarLayout appBar, MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.navigation = navigation;
        this.navHost = navHost;
        this.includedToolbar = includedToolbar;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
