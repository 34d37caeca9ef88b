/*
 * Keeps public final references to an image, a container, two cards and two text views of a cell,
 * given by a subclass constructor, plus a protected cell model for that subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.model.remoteList.RemoteListItemCellModel;

public abstract class RemoteListItemBinding extends ViewDataBinding {

  public final android.widget.ImageView imageView;

  public final android.widget.RelativeLayout container;

  public final com.google.android.material.card.MaterialCardView cardOne;

  public final com.google.android.material.card.MaterialCardView cardTwo;

  public final com.google.android.material.textview.MaterialTextView titleText;

  public final com.google.android.material.textview.MaterialTextView subtitleText;

  /**
   * Null until a subclass assigns it; this class never reads it.
   */
  protected RemoteListItemCellModel cellModel;

  protected RemoteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView  , android.widget.RelativeLayout container  , com.google.android.material.card.MaterialCardView cardOne  , com.google.android.material.card.MaterialCardView cardTwo  , com.google.android.material.textview.MaterialTextView titleText  , com.google.android.material.textview.MaterialTextView subtitleText      ) {
    // The parent is set up first, and the six views follow by position. The paired cards and the
    // paired texts share types, so swapping either pair would compile unnoticed.
    super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
      this.container = container;
      this.cardOne = cardOne;
      this.cardTwo = cardTwo;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
  }

}
