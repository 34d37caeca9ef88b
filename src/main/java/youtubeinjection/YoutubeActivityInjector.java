package youtubeinjection;

import com.qualalin.filmograph.ui.youtube.YoutubeActivity;

/**
 * Sets the injected fields of {@link YoutubeActivity}.
 */
public interface YoutubeActivityInjector {
  void injectYoutubeActivity(YoutubeActivity youtubeActivity);
}
