package mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the sync period option view model's class name.
 */
public abstract class SyncPeriodOptionViewModelNameProvider implements Factory<String> {
  public static String getName() {
    // The result of checkNotNullFromProvides is cast to String, so a non-String value throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(SyncPeriodOptionViewModelClassName.getName());
  }
}
