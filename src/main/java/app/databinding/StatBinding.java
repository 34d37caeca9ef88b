/*
 * Abstract binding for a stat layout. It exposes the icon, container, title and subtitle views as
 * final fields set by the subclass constructor. It also declares abstract setters for the label,
 * the color resource and the icon resource, which subclasses render.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StatBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;
    public final RelativeLayout container;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    // variables
    protected String label;
    /**
     * These resource variables are boxed Integers, so they can hold null.
     */
    protected Integer colorRes;
    protected Integer iconRes;

    protected StatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , RelativeLayout container
            , MaterialTextView titleView
            , MaterialTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setColorRes(Integer colorRes);

    public abstract void setIconRes(Integer iconRes);

    public abstract void setLabel(String label);
}
