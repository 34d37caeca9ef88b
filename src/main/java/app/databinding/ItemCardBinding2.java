/*
 * Base binding for a card cell: keeps the root MaterialCardView and a nullable
 * MoviesGenreCellModel slot that subclasses read when binding; no setter or getter for the model
 * is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.movies.genre.MoviesGenreCellModel;

public abstract class ItemCardBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;

    @Nullable
    protected MoviesGenreCellModel item;

    protected ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }
}
