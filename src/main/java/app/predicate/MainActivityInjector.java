package app.predicate;

import com.qualalin.filmograph.ui.main.MainActivity;

/**
 * Sets the injected fields of {@link MainActivity}.
 */
public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
