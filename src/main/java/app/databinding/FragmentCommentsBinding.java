/*
 * Connects the comments screen layout to its view model. The constructor finds the views by id,
 * and each rebind enables or disables the post button from an observed LiveData. Setters and the
 * LiveData observer only set dirty bits and request a rebind. executeBindings later takes and
 * clears those bits under the lock and writes the button. Because it reads the view model and
 * re-registers its LiveData on every pass, replacing the view model moves the observer to the new
 * LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.filmComments.CommentsViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

/**
 * Binds fragment_comments: the comment list with its pull-to-refresh, the empty state, and the
 * comment input with its post button. Its views are looked up by id; its one binding expression
 * enables the post button from the view model's (variable 15) isPostEnabled. Flags: 0x1 that
 * LiveData changed, 0x2 the view model was set, 0x4 all.
 */
public class FragmentCommentsBinding extends ViewDataBinding {

    /**
     * Null, because the empty state is wrapped from its plain view in the constructor rather than
     * through an include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0, the root, is not in this
        // table, so mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyState, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.rvComments, 3);
        sViewsWithIds.put(R.id.inputContainer, 4);
        sViewsWithIds.put(R.id.etComment, 5);
        sViewsWithIds.put(R.id.btnPost, 6);
    }

    public final IconTitleRowBinding emptyState;
    public final SwipeRefreshLayout swipeRefresh;
    public final SkeletonRecyclerView rvComments;
    public final TextInputLayout inputContainer;
    public final TextInputEditText etComment;
    public final MaterialButton btnPost;

    protected CommentsViewModel viewModel;

    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so pending bindings are reported until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, which executeBindings fills with the post-enabled
        // LiveData.
        super(bindingComponent, root, 1);
        // If the layout lacks the empty-state view, emptyState stays null instead of being passed
        // to bind.
        this.emptyState = (bindings[1] != null) ? IconTitleRowBinding.bind((View) bindings[1]) : null;
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.rvComments = (SkeletonRecyclerView) bindings[3];
        this.inputContainer = (TextInputLayout) bindings[4];
        this.etComment = (TextInputEditText) bindings[5];
        this.btnPost = (MaterialButton) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the button state is written even before any view model is set.
        invalidateAll();
    }

    public static FragmentCommentsBinding bind(View view) {
        return (FragmentCommentsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_comments);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (15 == variableId) {
            setViewModel((CommentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CommentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public CommentsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isPostEnabled LiveData registered in executeBindings.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters and a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read on every pass, whatever the flags; with no view model the LiveData is null.
        androidx.lifecycle.MutableLiveData<Boolean> postEnabled = viewModel != null ? viewModel.isPostEnabled() : null;
        // Re-registering moves the observer to the current LiveData, and null removes the old
        // observer, so a replaced view model no longer drives the button.
        updateLiveDataRegistration(0, postEnabled);
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null LiveData or a null value into false, so the button stays
            // disabled until isPostEnabled holds true.
            this.btnPost.setEnabled(ViewDataBinding.safeUnbox(postEnabled != null ? postEnabled.getValue() : null));
        }
    }
}
