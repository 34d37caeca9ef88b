package feedbackinjection;

import com.qualalin.filmograph.ui.feedback.FeedbackFragment;

/**
 * Sets the injected fields of {@link FeedbackFragment}.
 */
public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
