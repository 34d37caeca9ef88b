/*
 * Static table of resource ids read by other code. The res_ fields hold literal ints whose names
 * spell the same value in hexadecimal, while the named fields copy entries from the app's
 * generated R class for colors, drawables and one layout. No field is final, so an assignment
 * anywhere changes the value seen by every later reader.
 */
package app.core;

public abstract class ResourceIds {
  /**
   * Name and value agree: 0x7f050021 is 2130706432 + 327713 = 2131034145.
   */
  public static int res_7f050021 = 2131034145;

  public static int res_7f050039 = 2131034169;

  public static int res_7f05004a = 2131034186;

  public static int res_7f050085 = 2131034245;

  public static int res_7f050339 = 2131034937;

  public static int res_7f05033a = 2131034938;

  public static int res_7f05033b = 2131034939;

  public static int res_7f05033c = 2131034940;

  public static int res_7f05033d = 2131034941;

  public static int res_7f05033e = 2131034942;

  public static int res_7f05033f = 2131034943;

  public static int res_7f050340 = 2131034944;

  public static int res_7f050341 = 2131034945;

  public static int res_7f050342 = 2131034946;

  public static int res_7f050353 = 2131034963;

  public static int res_7f050354 = 2131034964;

  public static int res_7f050355 = 2131034965;

  public static int res_7f050356 = 2131034966;

  public static int res_7f050357 = 2131034967;

  public static int res_7f050363 = 2131034979;

  public static int res_7f050365 = 2131034981;

  public static int res_7f05036a = 2131034986;

  public static int res_7f05036b = 2131034987;

  /**
   * From here on the values come from R at class initialization instead of being written as
   * literals.
   */
  public static int selectedTextColor = com.qualalin.filmograph.R.color.privacy_selected_text;

  public static int unselectedTextColor = com.qualalin.filmograph.R.color.privacy_unselected_text;

  public static int ic_notification = com.qualalin.filmograph.R.drawable.ic_notification;

  public static int bottomSheetBackground = com.qualalin.filmograph.R.drawable.bottom_sheet_background;

  public static int defaultIconTint = com.qualalin.filmograph.R.color.default_icon_tint;

  public static int dividerColor = com.qualalin.filmograph.R.color.divider_color;

  /**
   * Ten genre label colors, numbered one to ten, each mapped to its own R.color entry.
   */
  public static int firstGenreLabel = com.qualalin.filmograph.R.color.genre_label_1;

  public static int secondGenreLabel = com.qualalin.filmograph.R.color.genre_label_2;

  public static int thirdGenreLabel = com.qualalin.filmograph.R.color.genre_label_3;

  public static int fourthGenreLabel = com.qualalin.filmograph.R.color.genre_label_4;

  public static int fifthGenreLabel = com.qualalin.filmograph.R.color.genre_label_5;

  public static int sixthGenreLabel = com.qualalin.filmograph.R.color.genre_label_6;

  public static int seventhGenreLabel = com.qualalin.filmograph.R.color.genre_label_7;

  public static int eighthGenreLabel = com.qualalin.filmograph.R.color.genre_label_8;

  public static int ninthGenreLabel = com.qualalin.filmograph.R.color.genre_label_9;

  public static int tenthGenreLabel = com.qualalin.filmograph.R.color.genre_label_10;

  /**
   * The only layout id in this table.
   */
  public static int sharePreviewLayout = com.qualalin.filmograph.R.layout.fragment_share_preview;
}
