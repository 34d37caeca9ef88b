package customlistdetailinjection;

import com.qualalin.filmograph.ui.customListDetail.CustomListDetailFragment;

/**
 * Sets the injected fields of {@link CustomListDetailFragment}.
 */
public interface CustomListDetailFragment_GeneratedInjector {
  void injectCustomListDetailFragment(CustomListDetailFragment customListDetailFragment);
}
