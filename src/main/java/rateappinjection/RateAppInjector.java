package rateappinjection;

import com.qualalin.filmograph.ui.rateApp.RateAppFragment;

/**
 * Sets the injected fields of {@link RateAppFragment}.
 */
public interface RateAppInjector {
  void inject(RateAppFragment rateAppFragment);
}
