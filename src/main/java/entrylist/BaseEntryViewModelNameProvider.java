package entrylist;

import dagger.internal.b_2;

import provision.ValueFactory;

/**
 * Supplies the base entry view model's class name.
 */
public abstract class BaseEntryViewModelNameProvider implements ValueFactory {
  public static String getName() {
    // The result of b_2.d is cast to String, so a non-String value throws ClassCastException.
    return (String) b_2.d(BaseEntryViewModelClassName.getName());
  }
}
