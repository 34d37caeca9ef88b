/*
 * Base binding for a single-text title row: exposes titleText and a nullable TitleItem slot that
 * the implementing subclass fills through its own setter and reads when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.title.TitleItem;

public abstract class ItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleText;

    @Nullable
    protected TitleItem item;

    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
