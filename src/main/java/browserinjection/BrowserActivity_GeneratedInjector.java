package browserinjection;

import com.qualalin.filmograph.ui.browser.BrowserActivity;

/**
 * Sets the injected fields of {@link BrowserActivity}.
 */
public interface BrowserActivity_GeneratedInjector {
  void injectBrowserActivity(BrowserActivity browserActivity);
}
