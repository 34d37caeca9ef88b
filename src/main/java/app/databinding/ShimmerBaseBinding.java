/*
 * Declares the card and shimmer layout a loading placeholder binding exposes, plus a protected
 * paging LoadState slot for subclasses; the constructor only stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ShimmerBaseBinding extends ViewDataBinding {

  public final MaterialCardView card;
  public final ShimmerFrameLayout shimmer;

  protected androidx.paging.LoadState pagingData;

  protected ShimmerBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
      MaterialCardView card, ShimmerFrameLayout shimmer) {
    super(dataBindingComponent, root, localFieldCount);
    this.card = card;
    this.shimmer = shimmer;
  }

}
