package app.ui2;

/**
 * View ids of library layouts that the screens look up.
 */
public abstract class ResIdsUi {
    public static int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
}
