/*
 * Binds a FilmEntity to a list row. setFilm, or a change in the film's poster LiveData, sets a
 * dirty bit and requests a rebind. executeBindings then reads the film, re-registers the poster
 * LiveData and updates the poster image and two text views. The bits are 0x1 for the poster
 * LiveData, 0x2 for the film and 0x4 for a full invalidation.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindings;

public class FilmItemBindingImpl extends FilmItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content and backdrop cards are found by id, into slots 4 and 5.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.backdrop, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    private long mDirtyFlags = -1L;
    public FilmItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilmItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.posterImage.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.yearText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x7 and 0x6 masks, so the first pass binds every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setFilm((com.qualalin.filmograph.db.entity.FilmEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilm(@Nullable com.qualalin.filmograph.db.entity.FilmEntity Film) {
        this.film = Film;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilmPoster((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilmPoster(androidx.lifecycle.LiveData FilmPoster, int fieldId) {
        // Sets 0x1, which matches 0x7 but not 0x6. A new poster value reloads the image without
        // touching the title or rating text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.filmograph.db.entity.FilmEntity film = this.film;
        java.lang.String filmTitle = null;
        java.lang.String filmRatingStr = null;
        androidx.lifecycle.LiveData<java.lang.String> filmPoster = null;
        java.lang.String filmPosterValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Title and rating are read only when the film changed or on full invalidation. A
            // poster-only pass leaves them null but never applies them.
            if ((dirtyFlags & 0x6L) != 0) {


                if (film != null) {
                    // read film.title
                    filmTitle = film.getTitle();
                    // read film.ratingStr
                    filmRatingStr = film.getRatingStr();
                }
            }


                if (film != null) {
                    // read film.poster
                    filmPoster = film.getPoster();
                }
            // Re-registers slot 0 on each pass so the row observes the poster of the film now
            // bound; a null film removes the registration.
            updateLiveDataRegistration(0, filmPoster);


                if (filmPoster != null) {
                    // read film.poster.value
                    filmPosterValue = filmPoster.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, including film changes, and before loadDetails below. Both
            // target posterImage, so when the film changes the image receives both calls in this
            // order.
            mBindingComponent.getImageBindings().loadImageWithOptions(this.posterImage, filmPosterValue, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            mBindingComponent.getImageBindings().loadDetails(this.posterImage, film, null, null, null);
            // yearText is filled from ratingStr.
            TextViewBindingAdapter.setText(this.titleText, filmTitle);
            TextViewBindingAdapter.setText(this.yearText, filmRatingStr);
        }
    }
}
