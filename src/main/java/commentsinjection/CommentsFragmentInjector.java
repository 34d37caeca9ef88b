package commentsinjection;

import com.qualalin.filmograph.ui.filmComments.CommentsFragment;

/**
 * Sets the injected fields of {@link CommentsFragment}.
 */
public interface CommentsFragmentInjector {
  void inject(CommentsFragment commentsFragment);
}
