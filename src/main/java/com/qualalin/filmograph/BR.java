package com.qualalin.filmograph;

/**
 * The binding variable ids of the app's layouts, as the binding classes compare them in
 * setVariable (15 is the screen's view model, 9 the item of a list cell).
 */
public class BR {
  public static final int _all = 0;

  public static final int listener = 1;

  public static final int total = 2;

  public static final int totalCount = 3;

  public static final int searchModel = 4;

  public static final int colorRes = 5;

  public static final int count = 6;

  public static final int observable = 7;

  public static final int flag = 8;

  public static final int item = 9;

  public static final int lifecycleOwner = 10;

  public static final int iconRes = 11;

  public static final int label = 12;

  public static final int title = 13;

  public static final int value = 14;

  public static final int viewModel = 15;
}
