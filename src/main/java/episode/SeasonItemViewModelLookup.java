package episode;

import dagger.internal.Preconditions;

import inject.ValueFactory;

public abstract class SeasonItemViewModelLookup implements ValueFactory {

  /**
   * Returns the view model class name, checked to be non-null.
   */
  public static String lookupViewModelClassName() {
    // The returned constant is never null, so this check never fails.
    return Preconditions.checkNotNullFromProvides(SeasonItemViewModelNames.getViewModelClassName());
  }
}
