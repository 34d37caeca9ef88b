/*
 * Binds a list-item cell model to its views and tracks what needs rebinding with dirty bits.
 * Setting the model or calling invalidateAll sets a bit and requests a rebind. Three LiveData
 * values read from the model (poster, edit mode and selected) are observed in registration slots
 * 2, 1 and 3, and their change callbacks set bits 0x04, 0x02 and 0x08. executeBindings takes and
 * clears the bits under the object lock, reads only the values whose masks match, and then writes
 * only the views of the matching sections. ListItemAction passes a click on the selection card to
 * the model's toggleSelection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.db.entity.FilmEntity;
import com.qualalin.filmograph.model.customList.CustomListItem;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import app.binding.ImageBindings;
import app.binding.ViewBindings;
import app.core.ResIdsSecond;
import customlist.cell.CustomListItemCellModel;

public class ListItemBindingImpl extends ListItemBinding {

    // Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Sparse Array Values
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views matched by id rather than by binding tag land in slots 7 to 9 of the ten-slot
        // array built by mapBindings. The private constructor reads those slots for contentLayout,
        // cardView and cardShape.
        sViewsWithIds.put(ResIdsSecond.listItemContent, 7);
        sViewsWithIds.put(ResIdsSecond.listItemCard, 8);
        sViewsWithIds.put(ResIdsSecond.listItemShape, 9);
    }

    // Fields
    private final ImageView iconView;

    private final MaterialTextView ratingText;

    // Listeners
    private ListItemAction itemAction;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * Bits 0x01 to 0x08 are LiveData change bits for registration slots 0 to 3, 0x10 marks a new
     * cell model and 0x20 marks a full rebind.
     */
    private long dirtyFlags = -1;

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x20 left by the constructor before the
            // first pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object data, int fieldId) {
        switch (index) {
            case 0 :
                // index is the registration slot passed to updateLiveDataRegistration, and each
                // handler sets the bit for its own slot so the next pass re-reads only that value.
                // An unknown slot returns false and schedules nothing.
                return onChangeFavorite((androidx.lifecycle.LiveData) data, fieldId);
            case 1 :
                return onChangeStatusState((androidx.lifecycle.LiveData) data, fieldId);
            case 2 :
                return onChangeRatingState((androidx.lifecycle.LiveData) data, fieldId);
            case 3 :
                return onChangeHasRating((androidx.lifecycle.LiveData) data, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than ORing them in. 0x20 falls inside every mask tested
            // in executeBindings (62, 52, 50, 48 and 56), so a single pass rebinds all sections.
            this.dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variables
        boolean result = false;
        // Only ids 9 and 10 are handled here. Any other id returns false, which tells the caller
        // the value was not applied.
        if (9 == variableId) {
            result = true;
            setItem((CustomListItemCellModel) value);
        }
        else if (10 == variableId) {
            result = true;
            setLifecycleOwner((androidx.lifecycle.LifecycleOwner) value);
        }
        return result;
    }

    public void setItem(CustomListItemCellModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every section mask, so a new model refreshes all views and
            // re-registers all three observed LiveData values.
            dirtyFlags |= 0x10;
        }
        // Uses the same id 9 that setVariable accepts for the item.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setLifecycleOwner(androidx.lifecycle.LiveData lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a change flagged while views
            // are being written sets a fresh bit for a later pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Listeners
        ListItemAction androidViewViewOnClickListener$lifecycleOwner = null;

        // Variables
        boolean isSelected = false;
        Boolean favoriteValue = null;
        int ratingValue = 0;
        // Despite its name, this local holds the cell model and every later read goes through it.
        // A null model leaves every derived value null, false or 0.
        CustomListItemCellModel lifecycleOwner = this.viewModel;
        Boolean ratingValue$lifecycleOwner$value = null;
        String statusTextView$value = null;
        CustomListItem item = null;
        String hasRatingValue$ratingValue = null;
        String ratingTextView$value = null;
        Object posterImageImageUrl$statusState = null;
        androidx.lifecycle.LiveData hasRatingState = null;
        LiveData ratingState = null;
        FilmEntity ratingStr = null;
        LiveData favorite = null;
        String shapeViewShape$item = null;

        // Flag: 62
        if ((flags & 62L) != 0L) {

            // Partial A: 52
            boolean hasElement = (flags & 52L) != 0L;
            if (hasElement) {
                if (lifecycleOwner != null) {
                    item = lifecycleOwner.getItem();
                }

                // Flag: 48
                boolean interactHasElement = (flags & 48L) != 0L;
                // Plain item properties are read only for a new model or a full rebind, because no
                // observer reports changes to them.
                if (interactHasElement) {
                    if (item != null) {
                        shapeViewShape$item = item.getTitle();
                        hasRatingValue$ratingValue = item.getListedAtText();
                        posterImageImageUrl$statusState = item.getDisplayContent();
                        ratingValue = item.getTypeLabelRes();
                        ratingStr = item.getFilm();
                    }
                    // The film's rating string goes to titleText. With no item or no film it stays
                    // null and is passed on as null.
                    if (ratingStr != null) {
                        ratingTextView$value = ratingStr.getRatingStr();
                    }
                }

                if (item != null) {
                    ratingState = (LiveData) item.getPoster();
                }
                // Registering again on every pass keeps slot 2 observing the current item's
                // poster. Passing null when there is no item drops the observer for that slot.
                updateLiveDataRegistration(2, ratingState);

                if (ratingState != null) {
                    statusTextView$value = (String) ratingState.getValue();
                }
            }

        // Partial B: 50
        boolean actionHasElement = (flags & 50L) != 0L;
        if (actionHasElement) {
                if (lifecycleOwner != null) {
                    hasRatingState = lifecycleOwner.getEditMode();
                }
                // Slot 1 observes the model's edit-mode LiveData. The LiveData object itself, not
                // its value, is later handed to ViewBindings.setVisibleFromLiveData.
                updateLiveDataRegistration(1, hasRatingState);

                if (hasRatingState != null) {
                    // value is read but not used further
                    ratingValue$lifecycleOwner$value = (Boolean) hasRatingState.getValue();
                }
            }

        // Partial C: 48
        if ((flags & 48L) != 0L && lifecycleOwner != null) {
                // The action is created once and bound to the current model on each pass, so the
                // selection card keeps getting the same listener object.
                if (this.itemAction == null) {
                    this.itemAction = new ListItemAction();
                }
                androidViewViewOnClickListener$lifecycleOwner = this.itemAction.bind(
                    lifecycleOwner
                );
            }

        // Partial D: 56
        boolean hasRatingHasElement = (flags & 56L) != 0L;
        if (hasRatingHasElement) {
                if (lifecycleOwner != null) {
                    favorite = lifecycleOwner.getSelected();
                }
                // Slot 3 observes the model's selected state, and its value drives badgeImage
                // through setPlaceholder.
                updateLiveDataRegistration(3, favorite);

                if (favorite != null) {
                    favoriteValue = (Boolean) favorite.getValue();
                }
                // safeUnbox turns a missing value into false, so having no model and having no
                // value yet both show the unselected state.
                isSelected = safeUnbox(
                    favoriteValue
                );
            }
        }

        // Partial Section A: 56
        if ((flags & 56L) != 0L) {
            // Example: the selected LiveData changes and onChangeHasRating sets 0x08. 0x08 & 56 is
            // nonzero, while 0x08 & 48, 0x08 & 50 and 0x08 & 52 are all zero, so this is the only
            // view call made.
            ViewBindings.setPlaceholder(this.badgeImage, isSelected);
        }

        // Partial Section B: 50
        if ((flags & 50L) != 0L) {
            // Runs for an edit-mode change (0x02), a new model or a full rebind.
            ViewBindings.setVisibleFromLiveData(this.badgeImage, hasRatingState);
        }

        // Partial Section C: 48
        if ((flags & 48L) != 0L) {

            // This section runs only for a new model or a full rebind and binds all plain item
            // properties. ratingValue stays 0 when there is no item.
            mBindingComponent.getImageBindings().loadMedia(
                this.posterImage,
                posterImageImageUrl$statusState
            );

            mBindingComponent.getImageBindings().setImageResource(
                this.iconView,
                ratingValue
            );

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.ratingText,
                shapeViewShape$item
            );

            // With no model the listener local stays null and is passed on as null.
            ViewBindings.bindClickListener(
                this.selectionCard,
                androidViewViewOnClickListener$lifecycleOwner,
                null,
                null
            );

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.titleText,
                ratingTextView$value
            );

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.subtitleText,
                hasRatingValue$ratingValue
            );
        }

        // Partial Section D: 52
        if ((flags & 52L) != 0L) {

                // Runs after section C in the same pass, so on a full rebind or a new model,
                // posterImage gets loadMedia first and then this call with the poster LiveData's
                // value. A poster change alone (0x04) reaches only this call.
                mBindingComponent.getImageBindings().loadImageWithOptions(
                    this.posterImage,
                    statusTextView$value,
                    null,
                    null,
                    null
                );

        }
    }

    private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches registration slots 0 to 3, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4,
            (ImageView) bindings[4],
            (ImageView) bindings[1],
            (RelativeLayout) bindings[7],
            (RoundRectView) bindings[9],
            (MaterialCardView) bindings[8],
            (MaterialCardView) bindings[0],
            (MaterialTextView) bindings[3],
            (MaterialTextView) bindings[5]
        );

        // Throws at construction when no binding component is supplied, instead of at the first
        // mBindingComponent.getImageBindings() call.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        // Binding tags are cleared on each bound view once the view references are stored.
        this.badgeImage.setTag((Object) null);
        this.posterImage.setTag((Object) null);
        // iconView and ratingText are kept only in this class and are not among the base class's
        // public fields.
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag((Object) null);
        this.ratingText = (MaterialTextView) bindings[6];
        this.ratingText.setTag((Object) null);
        this.selectionCard.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);

        setRootTag(root);
        // Leaves dirtyFlags at 0x20 and requests the first full pass.
        invalidateAll();
    }

    private boolean onChangeFavorite(androidx.lifecycle.LiveData typeState, int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, marks the slot dirty.
        // Any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x01;
                    return true;
                }

            default:
                return false;
        }
    }

    private boolean onChangeStatusState(androidx.lifecycle.LiveData typeState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x02;
                    return true;
                }

            default:
                return false;
        }
    }

    private boolean onChangeRatingState(androidx.lifecycle.LiveData typeState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x04;
                    return true;
                }

            default:
                return false;
        }
    }

    private boolean onChangeHasRating(androidx.lifecycle.LiveData typeState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x08;
                    return true;
                }

            default:
                return false;
        }
    }

    // Listener Stub Implementations
    public static class ListItemAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private CustomListItemCellModel item;

        /**
         * Returning null for a null model lets the click binding receive no listener instead of
         * this action.
         */
        public ListItemAction bind(CustomListItemCellModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // Runs as the Kotlin Function0 callback handed to ViewBindings.bindClickListener. item
            // is whatever model the last bind call stored.
            this.item.toggleSelection();
            return null;
        }
    }
}
