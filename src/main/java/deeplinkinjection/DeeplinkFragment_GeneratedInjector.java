package deeplinkinjection;

import com.qualalin.filmograph.ui.deeplink.DeeplinkFragment;

/**
 * Sets the injected fields of {@link DeeplinkFragment}.
 */
public interface DeeplinkFragment_GeneratedInjector {
  void injectDeeplinkFragment(DeeplinkFragment deeplinkFragment);
}
