package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import belnovio.SeeYourBelnoVioModel;

/**
 * Base with an image and two texts for a SeeYourBelnoVioModel. Subclasses must pass the views in
 * the order image, title, subtitle.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    protected SeeYourBelnoVioModel viewModel;

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
