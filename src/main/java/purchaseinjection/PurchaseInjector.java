package purchaseinjection;

import com.qualalin.filmograph.ui.purchase.PurchaseActivity;

/**
 * Sets the injected fields of {@link PurchaseActivity}.
 */
public interface PurchaseInjector {
  void inject(PurchaseActivity purchaseActivity);
}
