package entrylist;

/**
 * Fully qualified class name of the base entry view model.
 */
public abstract class BaseEntryViewModelClassName {
  /**
   * This is a literal, so renaming or moving the class does not update it.
   */
  public static String getName() {
    return "com.qualalin.filmograph.ui.entryList.BaseEntryViewModel";
  }
}
