/*
 * Holds the genre card view and the genre cell model that subclasses bind; the constructor
 * forwards the component, root and observed-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.movies.genre.MoviesGenreCellModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_film_detail_genre: the genre card and its genre item.
 */
public abstract class GenreFilterBindingBase extends ViewDataBinding {
    public final MaterialCardView card;

    /**
     * Written only by subclasses, since this class has no setter for it.
     */
    protected MoviesGenreCellModel genre;

    protected GenreFilterBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView card) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
    }
}
