/*
 * Binds a CustomListCell to a row showing up to four poster images, a label with the list name and
 * a click target. The cell's posters LiveData supplies a list, and each of its first four entries
 * exposes display content and its own poster LiveData. Every LiveData is registered under its own
 * local id, so a change re-enters through onFieldChange and sets one dirty bit. executeBindings
 * takes the bits, walks from cell to model to list to items, and reloads only the image views
 * whose bits are set. Bits: 0x1 item 1 poster, 0x2 list, 0x4 item 0 poster, 0x8 item 3 poster,
 * 0x10 item 2 poster, 0x20 cell, 0x40 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.binding.ViewBindings;

public class CustomListPostersBindingImpl extends SearchItemBaseBinding {

    /**
     * Both are null, so mapBindings finds the six views from their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView posterOne;

    private final android.widget.ImageView posterTwo;

    private final android.widget.ImageView posterThree;

    private final android.widget.ImageView posterFour;
    // runtime flag for identifying dirty expressions
    private long mDirtyFlags = -1L;

    public CustomListPostersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the layout, 1 to 4 are the poster images in order, and 5 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomListPostersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, one per LiveData registered in executeBindings (local ids 0 to 4).
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0], (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        // Every image load below goes through mBindingComponent.getImageBindings(), so
        // construction checks up front that a binding component is present.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.posterOne = (android.widget.ImageView) bindings[1];
        this.posterOne.setTag(null);
        this.posterTwo = (android.widget.ImageView) bindings[2];
        this.posterTwo.setTag(null);
        this.posterThree = (android.widget.ImageView) bindings[3];
        this.posterThree.setTag(null);
        this.posterFour = (android.widget.ImageView) bindings[4];
        this.posterFour.setTag(null);
        // The base-class views have their binding tags cleared, like the four posters above.
        this.layout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to bits in the order of registration: 0 item 1 poster is 0x1, 1 list is
        // 0x2, 2 item 0 poster is 0x4, 3 item 3 poster is 0x8, and 4 item 2 poster is 0x10. These
        // ids must match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onPosterTwoChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onFirstFourItemsChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onPosterOneChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onPosterFourChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onPosterThreeChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is set alone. It lies inside every mask used in executeBindings, so the next
            // pass re-reads and rebinds everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private boolean onPosterTwoChanged(androidx.lifecycle.LiveData PosterTwo, int fieldId) {
        // Each of these five handlers accepts only field id 0 and ORs in one bit. The return value
        // tells the caller whether a rebind is wanted.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstFourItemsChanged(androidx.lifecycle.LiveData FirstFourItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPosterOneChanged(androidx.lifecycle.LiveData PosterOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPosterFourChanged(androidx.lifecycle.LiveData PosterFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPosterThreeChanged(androidx.lifecycle.LiveData PosterThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 9 takes a CustomListCell; other ids return false.
            if (9 == variableId) {
                setViewModel((app.customlistcell.CustomListCell) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the cell, marks bit 0x20, announces id 9 and requests a rebind. Bit 0x20 is present
     * in every mask, so all views are refreshed.
     */
    public void setViewModel(app.customlistcell.CustomListCell ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.customlistcell.CustomListCell viewModel = this.viewModel;
        java.lang.String stringValueOfPosterFourGetValue = null;
        java.lang.String stringValueOfPosterTwoGetValue = null;
        com.qualalin.filmograph.model.customList.CustomListItem customListCustomListItemOfFirstFourItemsGetValueGet3item = null;
        java.lang.String stringValueOfPosterOneGetValue = null;
        androidx.lifecycle.LiveData PosterTwo = null;
        java.lang.String customListModelName = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickPoster = null;
        java.lang.String stringValueOfPosterThreeGetValue = null;
        com.qualalin.filmograph.model.customList.CustomListModel CustomListModel = null;
        com.qualalin.filmograph.model.customList.CustomListItem customListCustomListItemOfFirstFourItemsGetValueGet0item = null;
        com.qualalin.filmograph.model.customList.CustomListItem customListCustomListItemOfFirstFourItemsGetValueGet1item = null;
        androidx.lifecycle.LiveData PosterOne = null;
        androidx.lifecycle.LiveData FirstFourItems = null;
        java.util.List firstFourItemsValue = null;
        com.qualalin.filmograph.model.customList.CustomListItem customListCustomListItemOfFirstFourItemsGetValueGet2item = null;
        androidx.lifecycle.LiveData PosterFour = null;
        androidx.lifecycle.LiveData PosterThree = null;
        java.lang.Object posterOneImagePath = null;
        java.lang.Object posterTwoImagePath = null;
        java.lang.Object posterThreeImagePath = null;
        java.lang.Object posterFourImagePath = null;

        // 0x7f covers all seven bits, so any change walks from cell to model to posters list
        // again. The image loads below are gated by narrower masks.
        if ((dirtyFlags & 0x7fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.customListModel
                    CustomListModel = viewModel.getItem();
                }


                // The posters LiveData is read from the cell itself, but only once getItem() has
                // returned a model. With no model it stays null, and registration id 1 receives
                // null.
                if (CustomListModel != null) {
                    // read customListModel.firstFourItems
                    FirstFourItems = viewModel.getPosters();
                }
                // Re-registering on each pass keeps id 1 pointed at the cell's current list
                // source.
                updateLiveDataRegistration(1, FirstFourItems);


                if (FirstFourItems != null) {
                    // read customListModel.firstFourItems.value
                    firstFourItemsValue = (java.util.List) FirstFourItems.getValue();
                }
            // Mask 0x6a is 0x40 | 0x20 | 0x8 | 0x2: a full pass, a new cell, a change in item 3's
            // own poster, or a new list. For example, a lone poster-four change gives 0x8. It
            // enters here, skips the 0x62 display-content read, re-reads and re-registers item 3's
            // poster, and later reloads only posterFour.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (firstFourItemsValue != null) {
                        // read customListModel.firstFourItems.value.get(3)
                        customListCustomListItemOfFirstFourItemsGetValueGet3item = (com.qualalin.filmograph.model.customList.CustomListItem) firstFourItemsValue.get(3);
                    }


                    // 0x62 means the list, the cell or everything changed, so the item's display
                    // content is read again; a poster-only change leaves it out.
                    if ((dirtyFlags & 0x62L) != 0) {

                            if (customListCustomListItemOfFirstFourItemsGetValueGet3item != null) {
                                // read customListModel.firstFourItems.value.get(3).imagePath
                                posterFourImagePath = customListCustomListItemOfFirstFourItemsGetValueGet3item.getDisplayContent();
                            }
                    }

                            if (customListCustomListItemOfFirstFourItemsGetValueGet3item != null) {
                                // read customListModel.firstFourItems.value.get(3).imagePathUrl
                                PosterFour = (androidx.lifecycle.LiveData) customListCustomListItemOfFirstFourItemsGetValueGet3item.getPoster();
                            }
                            // Registers item 3's poster LiveData under id 3, so its updates set
                            // bit 0x8.
                            updateLiveDataRegistration(3, PosterFour);


                            if (PosterFour != null) {
                                // read customListModel.firstFourItems.value.get(3).imagePathUrl.value
                                stringValueOfPosterFourGetValue = (java.lang.String) PosterFour.getValue();
                            }
                }
            // 0x66 is 0x40 | 0x20 | 0x4 | 0x2: the same pattern for item 0, whose poster uses id 2
            // and bit 0x4.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (firstFourItemsValue != null) {
                        // read customListModel.firstFourItems.value.get(0)
                        customListCustomListItemOfFirstFourItemsGetValueGet0item = (com.qualalin.filmograph.model.customList.CustomListItem) firstFourItemsValue.get(0);
                    }


                    if ((dirtyFlags & 0x62L) != 0) {

                            if (customListCustomListItemOfFirstFourItemsGetValueGet0item != null) {
                                // read customListModel.firstFourItems.value.get(0).imagePath
                                posterOneImagePath = customListCustomListItemOfFirstFourItemsGetValueGet0item.getDisplayContent();
                            }
                    }

                            if (customListCustomListItemOfFirstFourItemsGetValueGet0item != null) {
                                // read customListModel.firstFourItems.value.get(0).imagePathUrl
                                PosterOne = (androidx.lifecycle.LiveData) customListCustomListItemOfFirstFourItemsGetValueGet0item.getPoster();
                            }
                            updateLiveDataRegistration(2, PosterOne);


                            if (PosterOne != null) {
                                // read customListModel.firstFourItems.value.get(0).imagePathUrl.value
                                stringValueOfPosterOneGetValue = (java.lang.String) PosterOne.getValue();
                            }
                }
            // 0x63 is 0x40 | 0x20 | 0x2 | 0x1: the same pattern for item 1, whose poster uses id 0
            // and bit 0x1.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (firstFourItemsValue != null) {
                        // read customListModel.firstFourItems.value.get(1)
                        customListCustomListItemOfFirstFourItemsGetValueGet1item = (com.qualalin.filmograph.model.customList.CustomListItem) firstFourItemsValue.get(1);
                    }

                    if ((dirtyFlags & 0x62L) != 0) {

                            if (customListCustomListItemOfFirstFourItemsGetValueGet1item != null) {
                                // read customListModel.firstFourItems.value.get(1).imagePath
                                posterTwoImagePath = customListCustomListItemOfFirstFourItemsGetValueGet1item.getDisplayContent();
                            }
                    }

                            if (customListCustomListItemOfFirstFourItemsGetValueGet1item != null) {
                                // read customListModel.firstFourItems.value.get(1).imagePathUrl
                                PosterTwo = (androidx.lifecycle.LiveData) customListCustomListItemOfFirstFourItemsGetValueGet1item.getPoster();
                            }
                            updateLiveDataRegistration(0, PosterTwo);


                            if (PosterTwo != null) {
                                // read customListModel.firstFourItems.value.get(1).imagePathUrl.value
                                stringValueOfPosterTwoGetValue = (java.lang.String) PosterTwo.getValue();
                            }
                }
            // 0x72 is 0x40 | 0x20 | 0x10 | 0x2: the same pattern for item 2, whose poster uses id
            // 4 and bit 0x10.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (firstFourItemsValue != null) {
                        // read customListModel.firstFourItems.value.get(2)
                        customListCustomListItemOfFirstFourItemsGetValueGet2item = (com.qualalin.filmograph.model.customList.CustomListItem) firstFourItemsValue.get(2);
                    }

                    if ((dirtyFlags & 0x62L) != 0) {

                            if (customListCustomListItemOfFirstFourItemsGetValueGet2item != null) {
                                // read customListModel.firstFourItems.value.get(2).imagePath
                                posterThreeImagePath = customListCustomListItemOfFirstFourItemsGetValueGet2item.getDisplayContent();
                            }
                    }

                            if (customListCustomListItemOfFirstFourItemsGetValueGet2item != null) {
                                // read customListModel.firstFourItems.value.get(2).imagePathUrl
                                PosterThree = (androidx.lifecycle.LiveData) customListCustomListItemOfFirstFourItemsGetValueGet2item.getPoster();
                            }
                            updateLiveDataRegistration(4, PosterThree);


                            if (PosterThree != null) {
                                // read customListModel.firstFourItems.value.get(2).imagePathUrl.value
                                stringValueOfPosterThreeGetValue = (java.lang.String) PosterThree.getValue();
                            }
                }
            // The name and click action depend only on the cell, so only bits 0x40 and 0x20
            // re-read them. List or poster changes leave the label and listener alone.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (CustomListModel != null) {
                        // read customListModel.name
                        customListModelName = CustomListModel.getName();
                    }
                if (viewModel != null) {
                    // read viewModel.onClickPoster
                    viewModelOnClickPoster = viewModel.getOnItemClick();
                }
            }
        }
        // On a list, cell or full change, each poster view first gets its item's display content
        // through loadMedia. When the item is missing, the argument is null.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mBindingComponent.getImageBindings().loadMedia(this.posterOne, posterOneImagePath);
            this.mBindingComponent.getImageBindings().loadMedia(this.posterTwo, posterTwoImagePath);
            this.mBindingComponent.getImageBindings().loadMedia(this.posterThree, posterThreeImagePath);
            this.mBindingComponent.getImageBindings().loadMedia(this.posterFour, posterFourImagePath);
        }
        // Each poster view also gets its own poster URL. These calls run after loadMedia in the
        // same pass, so for a view handled by both, the URL load comes last. Example: dirtyFlags
        // 0x2 (new list) passes 0x62 and all four poster masks, so all eight calls run.
        if ((dirtyFlags & 0x66L) != 0) {

            this.mBindingComponent.getImageBindings().loadImageWithOptions(this.posterOne, stringValueOfPosterOneGetValue, null, null, false);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.mBindingComponent.getImageBindings().loadImageWithOptions(this.posterTwo, stringValueOfPosterTwoGetValue, null, null, false);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            this.mBindingComponent.getImageBindings().loadImageWithOptions(this.posterThree, stringValueOfPosterThreeGetValue, null, null, false);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            this.mBindingComponent.getImageBindings().loadImageWithOptions(this.posterFour, stringValueOfPosterFourGetValue, null, null, false);
        }
        // The click action is bound to the whole layout and the list name to the label. When the
        // cell is null, both stay null and are passed through as null.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindings.bindClickListener(this.layout, viewModelOnClickPoster, null, null);
            TextViewBindingAdapter.setText(this.label, customListModelName);
        }
    }
}
