package ratedialoginjection;

import com.qualalin.filmograph.ui.rateDialog.RateDialogFragment;

/**
 * Sets the injected fields of {@link RateDialogFragment}.
 */
public interface RateDialogInjector {
  void inject(RateDialogFragment rateDialogFragment);
}
