package app.account;

import com.qualalin.filmograph.ui.main.account.AccountFragment;

/**
 * Sets the injected fields of {@link AccountFragment}.
 */
public interface AccountFragmentComponent {
  void inject(AccountFragment accountFragment);
}
