/*
 * Static ids and numbers for spacing and rounded corners: four dimension ids taken from R, two
 * plain integers and three literal ids, all mutable.
 */
package app.core;

import com.qualalin.filmograph.R;

public abstract class ThemeResourceIds {
  public static int defaultSpacing = R.dimen.default_spacing;
  public static int itemSpacing = R.dimen.item_spacing;
  public static int dividerPadding = R.dimen.divider_padding;
  public static int themeResId2 = R.dimen.share_genre_spacing;
  /**
   * Corner radii in dp, applied through ViewBindings.setCornerRadius.
   */
  public static int posterCornerRadius = 8;
  /**
   * A plain number like the field above, not a resource id.
   */
  public static int statsRoundRect = 16;
  public static int res_7f0600b9 = 2131099833;

  public static int res_7f06025d = 2131100253;

  public static int res_7f060339 = 2131100473;
}
