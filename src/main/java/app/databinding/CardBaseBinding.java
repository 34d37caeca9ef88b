/*
 * Declares the views a card binding exposes: title, subtitle and detail text, a poster image, and
 * a card with a second overlay card. A subclass passes each view to the constructor, which runs
 * ViewDataBinding's setup and then stores the views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import search.SearchItemCellModel;

public abstract class CardBaseBinding extends ViewDataBinding {
  public final MaterialTextView title;
  public final ImageView poster;
  public final MaterialCardView card;
  public final MaterialCardView cardOverlay;
  public final MaterialTextView subtitle;
  public final MaterialTextView detail;
  /**
   * No setter is declared here, so this stays null until a subclass assigns it.
   */
  protected SearchItemCellModel viewModel;
  protected CardBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
      MaterialTextView title, ImageView poster, MaterialCardView card,
      MaterialCardView cardOverlay, MaterialTextView subtitle, MaterialTextView detail) {
    super(dataBindingComponent, root, localFieldCount);
    this.title = title;
    this.poster = poster;
    this.card = card;
    this.cardOverlay = cardOverlay;
    this.subtitle = subtitle;
    this.detail = detail;
  }

}
