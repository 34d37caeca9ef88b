/*
 * Declares the views of a native ad layout as public fields and holds the MainViewModel that a
 * subclass's setViewModel stores. The bind helpers attach a binding to a view that has already
 * been inflated, checking it against the dialog_exit layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.main.MainViewModel;

import app.core.ResIdsThird;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final MaterialTextView advertiserView;

    public final Button callToActionButton;

    public final MaterialTextView bodyTextView;

    public final MaterialTextView bodyView;

    public final MaterialTextView headlineView;

    public final ImageView iconImage;

    public final MediaView mediaView;

    public final NativeAdView nativeAdView;

    public final MaterialTextView priceView;

    public final RatingBar ratingBar;

    public final MaterialTextView storeView;

    public final MaterialTextView titleView;

    /**
     * Assigned by the subclass's setViewModel and null until then.
     */
    protected MainViewModel viewModel;

    /**
     * Parameter order differs from field order: bodyView comes before bodyTextView, and
     * nativeAdView comes after storeView. Callers must pass the views in this order.
     */
    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView advertiserView, MaterialTextView bodyView, MaterialTextView bodyTextView, Button callToActionButton, MaterialTextView headlineView, ImageView iconImage, MediaView mediaView, MaterialTextView priceView, RatingBar ratingBar, MaterialTextView storeView, NativeAdView nativeAdView, MaterialTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advertiserView = advertiserView;
        this.bodyView = bodyView;
        this.bodyTextView = bodyTextView;
        this.callToActionButton = callToActionButton;
        this.headlineView = headlineView;
        this.iconImage = iconImage;
        this.mediaView = mediaView;
        this.priceView = priceView;
        this.ratingBar = ratingBar;
        this.storeView = storeView;
        this.nativeAdView = nativeAdView;
        this.titleView = titleView;
    }

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setViewModel(MainViewModel viewModel);

    public static MainScreenBinding bind(View view) {
        // Uses the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainScreenBinding bind(View root, Object component) {
        // Looks up the binding for the view against the dialog_exit layout id and casts it, so the
        // view must have been inflated from that layout.
        return (MainScreenBinding) ViewDataBinding.bind(component, root, ResIdsThird.dialog_exit);
    }
}
