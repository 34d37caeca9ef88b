/*
 * Keeps public final references to a poster image, two cards and two text views, handed in by a
 * subclass constructor, plus a protected film entity that the subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.db.entity.FilmEntity;

public abstract class FilmItemBinding extends ViewDataBinding {

  public final android.widget.ImageView posterImage;

  public final com.google.android.material.card.MaterialCardView cardOne;

  public final com.google.android.material.card.MaterialCardView cardTwo;

  public final com.google.android.material.textview.MaterialTextView titleText;

  public final com.google.android.material.textview.MaterialTextView yearText;

  /**
   * Null until a subclass stores an entity; nothing here reads it.
   */
  protected FilmEntity film;

  protected FilmItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView posterImage  , com.google.android.material.card.MaterialCardView cardOne  , com.google.android.material.card.MaterialCardView cardTwo  , com.google.android.material.textview.MaterialTextView titleText  , com.google.android.material.textview.MaterialTextView yearText      ) {
    // The two cards, like the two texts, share a type, so their positional order must match the
    // declaration.
    super(_bindingComponent, _root, _localFieldCount);
      this.posterImage = posterImage;
      this.cardOne = cardOne;
      this.cardTwo = cardTwo;
      this.titleText = titleText;
      this.yearText = yearText;
  }

}
