package mapper;

/**
 * Fully qualified class name of the sync period option view model.
 */
public abstract class SyncPeriodOptionViewModelClassName {
  public static String getName() {
    // This is a literal, so renaming or moving the class does not update it.
    return "com.qualalin.filmograph.ui.main.account.sync.SyncPeriodOptionViewModel";
  }
}
