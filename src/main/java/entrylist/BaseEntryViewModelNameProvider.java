package entrylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the base entry view model's class name.
 */
public abstract class BaseEntryViewModelNameProvider implements Factory<String> {
  public static String getName() {
    // The result of checkNotNullFromProvides is cast to String, so a non-String value throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(BaseEntryViewModelClassName.getName());
  }
}
