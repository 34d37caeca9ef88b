package app.ui2;

import com.qualalin.filmograph.R;

/**
 * Theme colour attributes of the unchecked and checked toggle buttons.
 */
public abstract class ColorRes {
    public static int uncheckedBackground = R.attr.uncheckedBackground;
    public static int checkedText = R.attr.checkedText;
    public static int uncheckedText = R.attr.uncheckedText;
}
