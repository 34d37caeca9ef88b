/*
 * Binds a genre filter card: the bound MoviesGenreCellModel supplies the text resource shown in
 * the name view and the click action attached to the card. setGenre stores the model, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, and when either bit is set it recomputes both views. One
 * GenreCallback is created lazily and reused, re-pointed at the current genre on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.movies.genre.MoviesGenreCellModel;
import kotlin.Unit;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.filter.genre.FilterGenre;

public class GenreFilterBinding extends GenreFilterBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final MaterialTextView genreName;
    private GenreCallback callback;
    /**
     * Bit 0x1 means the genre changed and 0x2 means invalidate all; the initial -1 marks every
     * bit, so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public GenreFilterBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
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
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the genre; any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setGenre((MoviesGenreCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGenre(MoviesGenreCellModel Genre) {
        this.genre = Genre;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoviesGenreCellModel genreValue = this.genre;
        FilterGenre filterGenre = null;
        int genreNameId = 0;
        GenreCallback genreCallback = null;
        // Mask 3 covers both bits, so a new genre or an invalidate-all each refresh the text and
        // the listener together; with no genre or no FilterGenre the name view receives resource
        // id 0.
        if ((dirtyFlags & 3L) != 0) {
            if (genreValue != null) {
                if (callback == null) {
                    callback = new GenreCallback();
                }
                genreCallback = callback.withGenre(genreValue);
                filterGenre = genreValue.getItem();
            }
            if (filterGenre != null) {
                genreNameId = filterGenre.getNameId();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setTextWithResource(this.genreName, genreNameId, null);
            // When the genre is null, genreCallback is still null here, so the card gets a null
            // listener.
            ViewBindings.bindClickListener(this.card, genreCallback, null, null);
        }
    }

    private GenreFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
        );
        this.card.setTag(null);
        // Slot 0 is the card handed to the base class and slot 1 is the name view; clearing their
        // tags removes the layout tags that mapBindings used to find them.
        this.genreName = (MaterialTextView) bindings[1];
        this.genreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Click listener that forwards to the bound genre item; reused across rebinds.
    public static class GenreCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private MoviesGenreCellModel genre;

        @Override
        public kotlin.Unit invoke() {
            genre.onItemClicked();
            return null;
        }

        /**
         * Overwrites the stored genre and returns this same instance to use as the listener, or
         * null for a null genre.
         */
        public GenreCallback withGenre(MoviesGenreCellModel value) {
            this.genre = value;
            return value == null ? null : this;
        }
    }

}
