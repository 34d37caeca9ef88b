package episode;

/**
 * Holds the class name of the season item view model.
 */
public abstract class SeasonItemViewModelNames {

  /**
   * Returns the fully qualified class name of the season item view model.
   */
  public static String getViewModelClassName() {
    
    // A plain string, so renaming or moving the class won't update it.
    return "com.qualalin.filmograph.ui.seasonDetail.seasonItem.SeasonItemViewModel";
  }
}
