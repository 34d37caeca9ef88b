package commentsinjection;

import com.qualalin.filmograph.ui.userComments.UserCommentsFragment;

/**
 * Sets the injected fields of {@link UserCommentsFragment}.
 */
public interface UserCommentsInjector {
  void injectUserCommentsFragment(UserCommentsFragment userCommentsFragment);
}
