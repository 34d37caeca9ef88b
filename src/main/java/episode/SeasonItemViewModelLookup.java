package episode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SeasonItemViewModelLookup implements Factory<String> {

  /**
   * Returns the view model class name, checked to be non-null.
   */
  public static String lookupViewModelClassName() {
    // The returned constant is never null, so this check never fails.
    return Preconditions.checkNotNullFromProvides(SeasonItemViewModelNames.getViewModelClassName());
  }
}
