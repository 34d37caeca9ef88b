package sharepreviewinjection;

import com.qualalin.filmograph.ui.sharePreview.SharePreviewFragment;

/**
 * Sets the injected fields of {@link SharePreviewFragment}.
 */
public interface SharePreviewFragmentInjector {
  void inject(SharePreviewFragment sharePreviewFragment);
}
