package app.compat;

import com.qualalin.filmograph.R;

/**
 * Theme attribute ids that the button bindings resolve against the view's theme.
 */
public abstract class ThemeAttr {
    public static int checkedBackground = R.attr.checkedBackground;
}
