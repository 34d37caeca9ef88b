// Stand-in for com.iarcuschin.simpleratingbar.SimpleRatingBar (not served on Maven Central): a
// plain rating bar, the framework's RatingBar. The user sets the rating by touch; getRating and
// setRating read and set it; a layout sets the stars with android:numStars and android:stepSize.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {
  public SimpleRatingBar(Context context) {
    super(context);
  }

  public SimpleRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
