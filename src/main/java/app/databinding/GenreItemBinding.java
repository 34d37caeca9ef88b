/*
 * Binds a MoviesGenreCellModel to a card that shows its genre name and forwards card clicks to the
 * cell. setGenre stores the cell in the parent's item field and marks bit 0x1. executeBindings
 * reads the cell's FilterGenre for the name resource id and binds one reusable
 * GenreItemClickAction as the click handler. No observables are registered, so the view changes
 * only when setGenre or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.movies.genre.MoviesGenreCellModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.filter.genre.FilterGenre;

public class GenreItemBinding extends ItemCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final MaterialTextView mboundView1;
    /**
     * Created on the first bind that has a cell and kept afterwards. Rebinding retargets this same
     * instance, so any listener holding it follows the newest cell.
     */
    private GenreItemClickAction mGenreClickAction;
    /**
     * Bit 0x1 marks a new genre cell and 0x2 marks invalidateAll; mask 3 in executeBindings
     * accepts either.
     */
    private long mDirtyFlags = -1L;

    public GenreItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GenreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0]);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setGenre((MoviesGenreCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGenre(MoviesGenreCellModel Genre) {
        this.item = Genre;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Stays 0 when the cell or its FilterGenre is null, and that 0 is what setTextWithResource
        // receives.
        int genreNameId = 0;
        MoviesGenreCellModel moviesGenreCellModel = this.item;
        long mutableDirtyFlags = dirtyFlags & 3L;
        // Null when there is no cell, and bindClickListener then gets null as the handler.
        GenreItemClickAction androidGetUniversalTypeNameEtc = null;
        if (mutableDirtyFlags != 0) {
            FilterGenre FilterGenre = null;
            if (moviesGenreCellModel != null) {
                GenreItemClickAction genreClickAction = this.mGenreClickAction;
                if (genreClickAction == null) {
                    genreClickAction = new GenreItemClickAction();
                    this.mGenreClickAction = genreClickAction;
                }
                androidGetUniversalTypeNameEtc = genreClickAction.bind(moviesGenreCellModel);
                FilterGenre = moviesGenreCellModel.getItem();
            }
            if (FilterGenre != null) {
                genreNameId = FilterGenre.getNameId();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            ViewBindings.setTextWithResource(this.mboundView1, genreNameId, null);
            ViewBindings.bindClickListener(this.card, androidGetUniversalTypeNameEtc, null, null);
        }
    }

    /**
     * Lets the binding pass a Kotlin no-argument function as the click handler; invoke calls
     * onItemClicked on the bound cell and returns null in place of Unit.
     */
    public static class GenreItemClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private MoviesGenreCellModel cell;

        @Override
        public kotlin.Unit invoke() {
            this.cell.onItemClicked();
            return null;
        }

        /**
         * Returns itself for a non-null cell and null otherwise, so the caller can use the result
         * directly as the handler.
         */
        public GenreItemClickAction bind(MoviesGenreCellModel cell) {
            this.cell = cell;
            return (cell == null) ? null : this;
        }
    }
}
