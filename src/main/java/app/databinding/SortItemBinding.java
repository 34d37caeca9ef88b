/*
 * Binds a sort option row to a GenericSortModel. The model's two ObservableField values, ascending
 * and selected, colour two cards, choose the icon placeholder and show or hide the sub-sort
 * container, and the model's name fills the label. In mDirtyFlags, 0x1 means ascending changed,
 * 0x2 selected changed, 0x4 a new model and 0x8 a full rebind. 0x10 and 0x20 are set only on the
 * local copy inside executeBindings, to record whether selected is true. Each field's block runs
 * only when its own bit, the model bit or the full bit is set, so a change in ascending never
 * touches the icon or the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.model.GenericSortModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.core.ResIdsSecond;

public class SortItemBinding extends GenericSortBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // sortCircle and sortBarrier go to slots 6 and 7 and carry no binding expressions.
        sViewsWithIds.put(ResIdsSecond.sortCircle, 6);
        sViewsWithIds.put(ResIdsSecond.sortBarrier, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mSortContainer;
    private final ImageView mIconView;
    private final androidx.constraintlayout.widget.ConstraintLayout mSubSortContainer;

    private long mDirtyFlags = -1L;

    public SortItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: tagged views fill slots 0–5, and slots 6–7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SortItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots: 0 for ascending and 1 for selected.
        super(bindingComponent, root, 2,
                (androidx.constraintlayout.widget.Barrier) bindings[7], (com.google.android.material.card.MaterialCardView) bindings[4], (com.google.android.material.card.MaterialCardView) bindings[5], (io.github.florent37.shapeofview.shapes.CircleView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[2]);
        firstCard.setTag(null);
        this.secondCard.setTag(null);
        mSortContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mSortContainer.setTag(null);
        mIconView = (ImageView) bindings[1];
        mIconView.setTag(null);
        mSubSortContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        mSubSortContainer.setTag(null);
        label.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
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
            // 0x8 lies inside all three masks used below (0xd, 0xe, 0xc), so every view is
            // rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAsc((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeSelected((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAsc(androidx.databinding.ObservableField Asc,
                                int fieldId) {
        // Only fieldId 0 sets a bit. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(androidx.databinding.ObservableField Selected,
                                     int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false.
        if (9 == variableId) {
            setModel((GenericSortModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(GenericSortModel Model) {
        mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericSortModel data = mModel;
        java.lang.Boolean dataAscGet = null;
        // This starts as false rather than null, so a missing model or a missing field counts as
        // not selected.
        java.lang.Boolean dataIsSelectedGet = false;
        boolean dataModelShowSubSortingDataIsSe = false;
        boolean androidxDatabindingViewDataBindingSa = false;
        androidx.databinding.ObservableField dataAsc = null;
        boolean androidxDatabindingViewDataBindingSaDataAsc = false;
        java.lang.String dataModelGetNameGetRootCo = null;
        androidx.databinding.ObservableField dataIsSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        dataAsc = data.isAsc();
                    }
                    // Slot 0 is registered again on each pass, so a new model's ascending field
                    // replaces the old one's observer.
                    updateRegistration(0, dataAsc);


                if (dataAsc != null) {
                    dataAscGet = (java.lang.Boolean) dataAsc.get();
                }


                // safeUnbox turns null into false, so a null ascending value gives true here while
                // firstCard receives the raw null. Example: null gives firstCard null and
                // secondCard true; TRUE gives TRUE and false.
                androidxDatabindingViewDataBindingSaDataAsc = !androidx.databinding.ViewDataBinding.safeUnbox(dataAscGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        dataIsSelected = data.isSelected();
                    }
                    updateRegistration(1, dataIsSelected);


                if (dataIsSelected != null) {
                    dataIsSelectedGet = (java.lang.Boolean) dataIsSelected.get();
                }


                androidxDatabindingViewDataBindingSa = androidx.databinding.ViewDataBinding.safeUnbox(dataIsSelectedGet);
                // Branch bit on the local copy: 0x20 when selected is true, otherwise 0x10. It
                // only decides whether showSubSorting is read below.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSa) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.getName(getRoot().getContext())
                        dataModelGetNameGetRootCo = data.getName(getRoot().getContext());
                    }
            }
        }

        // showSubSorting is read only when selected is true, that is, when branch bit 0x20 was
        // set.
        if (((dirtyFlags & 0x20L) != 0)) {
            if (data != null) {
                // read data.showSubSorting
                dataModelShowSubSortingDataIsSe = data.getShowSubSorting();
            }
        }


        if (((dirtyFlags & 0xeL) != 0)) {

                // The sub-sort container is visible only when selected and showSubSorting are both
                // true. Example: selected false gives false whatever showSubSorting holds.
                dataModelShowSubSortingDataIsSe = androidxDatabindingViewDataBindingSa ? dataModelShowSubSortingDataIsSe : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setCardColor(this.firstCard, dataAscGet);
            ViewBindings.setCardColor(this.secondCard, androidxDatabindingViewDataBindingSaDataAsc);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The icon placeholder follows the unboxed selected value, so a null value counts as
            // false.
            ViewBindings.setPlaceholder(this.mIconView, androidxDatabindingViewDataBindingSa);
            ViewBindings.setVisibleIf(this.mSubSortContainer, dataModelShowSubSortingDataIsSe);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.label, dataModelGetNameGetRootCo);
        }
    }
}
