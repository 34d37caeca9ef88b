package mapper;

import dagger.internal.b_2;

import provision.ValueFactory;

/**
 * Supplies the sync period option view model's class name.
 */
public abstract class SyncPeriodOptionViewModelNameProvider implements ValueFactory {
  public static String getName() {
    // The result of b_2.d is cast to String, so a non-String value throws ClassCastException.
    return (String) b_2.d(SyncPeriodOptionViewModelClassName.getName());
  }
}
