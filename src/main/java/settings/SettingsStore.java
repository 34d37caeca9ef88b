/*
 * Declares contains, remove and clear keyed by FilterOptionDialog, plus two string-keyed float
 * setters.
 */
package settings;

import filter.FilterOptionDialog;

public interface SettingsStore {
  boolean contains(FilterOptionDialog key);

  boolean remove(final FilterOptionDialog key);

  void clear();

  void setFloat(final String key, final float value);

  void putFloat(String key, float value);
}
