/*
 * Wraps an already inflated RelativeLayout as a view binding whose root and rootView fields both
 * point to that same view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final RelativeLayout root;
    private final RelativeLayout rootView;

    private RelativeLayoutBinding(RelativeLayout rootView, RelativeLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    /**
     * Inflates nothing and only casts the given view. A null view throws NullPointerException, and
     * a view that is not a RelativeLayout throws ClassCastException.
     */
    public static RelativeLayoutBinding inflate(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            RelativeLayout root = (RelativeLayout) rootView;
            return new RelativeLayoutBinding(root, root);
        }
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
