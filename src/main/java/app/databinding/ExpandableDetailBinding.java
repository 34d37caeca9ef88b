/*
 * Holds public final references to the views of a detail layout, set once by a subclass
 * constructor: three images, two constraint layouts, an expandable text view and six text views.
 * It also keeps a protected slot for the model that the subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.detail.ExpandableDetailModel;

public abstract class ExpandableDetailBinding extends ViewDataBinding {

  public final android.widget.ImageView ivCommentBadge;

  public final android.widget.ImageView ivUser;

  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  public final com.google.android.material.textview.MaterialTextView tvSubtitle;

  public final android.widget.ImageView ivPoster;

  public final androidx.constraintlayout.widget.ConstraintLayout clCommentHeader;

  public final com.google.android.material.textview.MaterialTextView tvFilmTitle;

  public final com.google.android.material.textview.MaterialTextView tvTraktUserLike;

  public final com.google.android.material.textview.MaterialTextView tvRepliesTitle;

  public final com.qualalin.filmograph.utils.ui.ExpandableTextView tvReviewText;

  public final com.google.android.material.textview.MaterialTextView tvTraktReplies;

  public final com.google.android.material.textview.MaterialTextView tvReply;

  /**
   * Assigned and read only by a subclass; it is null until then.
   */
  protected ExpandableDetailModel viewModel;

  protected ExpandableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivCommentBadge  , android.widget.ImageView ivUser  , androidx.constraintlayout.widget.ConstraintLayout clContent  , com.google.android.material.textview.MaterialTextView tvSubtitle  , android.widget.ImageView ivPoster  , androidx.constraintlayout.widget.ConstraintLayout clCommentHeader  , com.google.android.material.textview.MaterialTextView tvFilmTitle  , com.google.android.material.textview.MaterialTextView tvTraktUserLike  , com.google.android.material.textview.MaterialTextView tvRepliesTitle  , com.qualalin.filmograph.utils.ui.ExpandableTextView tvReviewText  , com.google.android.material.textview.MaterialTextView tvTraktReplies  , com.google.android.material.textview.MaterialTextView tvReply      ) {
    // The arguments are positional: the twelve views must arrive in the declared order. Several
    // share a type, so a swapped pair would compile and silently bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
      this.ivCommentBadge = ivCommentBadge;
      this.ivUser = ivUser;
      this.clContent = clContent;
      this.tvSubtitle = tvSubtitle;
      this.ivPoster = ivPoster;
      this.clCommentHeader = clCommentHeader;
      this.tvFilmTitle = tvFilmTitle;
      this.tvTraktUserLike = tvTraktUserLike;
      this.tvRepliesTitle = tvRepliesTitle;
      this.tvReviewText = tvReviewText;
      this.tvTraktReplies = tvTraktReplies;
      this.tvReply = tvReply;
  }

}
