/*
 * Holds the browser screen's views, passed in by the binding layer, together with the view model
 * they bind to; a subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.browser.BrowserViewModel;

/**
 * Binding of activity_browser: the app bar, its tool bar and title, and the web view.
 */
public abstract class BrowserBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    public final MaterialTextView toolbarTitle;
    public final WebView webView;

    /**
     * Protected so a subclass's setViewModel can store the model that getViewModel returns.
     */
    protected BrowserViewModel viewModel;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots;
     * each view is stored once in a final field.
     */
    protected BrowserBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, MaterialToolbar toolbar, MaterialTextView toolbarTitle, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }

    public BrowserViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BrowserViewModel viewModel);
}
