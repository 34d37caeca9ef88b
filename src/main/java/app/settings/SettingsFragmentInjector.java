package app.settings;

import com.qualalin.filmograph.ui.settings.SettingsFragment;

/**
 * Sets the injected fields of {@link SettingsFragment}.
 */
public interface SettingsFragmentInjector {
  void inject(SettingsFragment settingsFragment);
}
