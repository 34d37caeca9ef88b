/*
 * Declares an inject call that takes a SyncPeriodOptionDialog to fill in.
 */
package mapper;

import com.qualalin.filmograph.ui.main.account.sync.SyncPeriodOptionDialog;

/**
 * Injects SyncPeriodOptionDialog.
 */
public interface SyncPeriodOptionDialogInjector {
  void inject(SyncPeriodOptionDialog dialog);
}
