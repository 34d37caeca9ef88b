/*
 * Abstract base for the deeplink screen binding: it holds the four views a concrete binding
 * resolves and the view model it binds. The static bind methods attach a binding to a view already
 * inflated from the fragment_deeplink layout, using either the library's default binding component
 * or one that is passed in.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsThird;


public abstract class DeeplinkFragmentBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;

    public final com.google.android.material.card.MaterialCardView card;

    public final com.github.ybq.android.spinkit.SpinKitView spinner;

    public final com.google.android.material.textview.MaterialTextView title;

    protected com.qualalin.filmograph.ui.deeplink.DeeplinkViewModel mViewModel;

    protected DeeplinkFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , com.google.android.material.card.MaterialCardView card
        , com.github.ybq.android.spinkit.SpinKitView spinner
        , com.google.android.material.textview.MaterialTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.card = card;
        this.spinner = spinner;
        this.title = title;
    }

    public abstract void setViewModel(com.qualalin.filmograph.ui.deeplink.DeeplinkViewModel viewModel);

    public static DeeplinkFragmentBinding bind(View view) {
        // Uses the library's default binding component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeeplinkFragmentBinding bind(View view,
      Object component) {
        // The cast relies on the layout id producing a binding of this type.
        return (DeeplinkFragmentBinding)ViewDataBinding.bind(component, view, ResIdsThird.fragment_deeplink);
    }
}
