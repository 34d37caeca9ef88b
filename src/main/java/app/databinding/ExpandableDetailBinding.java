package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.detail.ExpandableDetailModel;

/**
 * Base binding for an expandable detail layout with three icons, two ConstraintLayouts, six
 * MaterialTextViews and an ExpandableTextView.
 */
public abstract class ExpandableDetailBinding extends ViewDataBinding {

  public final android.widget.ImageView iconOne;

  public final android.widget.ImageView iconTwo;

  public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;

  public final com.google.android.material.textview.MaterialTextView titleText;

  public final android.widget.ImageView iconThree;

  public final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;

  public final com.google.android.material.textview.MaterialTextView text1;

  public final com.google.android.material.textview.MaterialTextView text2;

  public final com.google.android.material.textview.MaterialTextView text3;

  public final com.qualalin.filmograph.utils.ui.ExpandableTextView expandableText;

  public final com.google.android.material.textview.MaterialTextView text4;

  public final com.google.android.material.textview.MaterialTextView text5;

  protected ExpandableDetailModel viewModel;

  /**
   * Many parameters share a type: three ImageViews, two ConstraintLayouts and six
   * MaterialTextViews. A reordered argument list still compiles, so each position must match its
   * field.
   */
  protected ExpandableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView iconOne  , android.widget.ImageView iconTwo  , androidx.constraintlayout.widget.ConstraintLayout layoutOne  , com.google.android.material.textview.MaterialTextView titleText  , android.widget.ImageView iconThree  , androidx.constraintlayout.widget.ConstraintLayout layoutTwo  , com.google.android.material.textview.MaterialTextView text1  , com.google.android.material.textview.MaterialTextView text2  , com.google.android.material.textview.MaterialTextView text3  , com.qualalin.filmograph.utils.ui.ExpandableTextView expandableText  , com.google.android.material.textview.MaterialTextView text4  , com.google.android.material.textview.MaterialTextView text5      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.layoutOne = layoutOne;
      this.titleText = titleText;
      this.iconThree = iconThree;
      this.layoutTwo = layoutTwo;
      this.text1 = text1;
      this.text2 = text2;
      this.text3 = text3;
      this.expandableText = expandableText;
      this.text4 = text4;
      this.text5 = text5;
  }

}
