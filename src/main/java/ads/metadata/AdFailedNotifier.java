/*
 * Runs a failure report against the loader's listener, passing code 1 to onAdFailedToLoad. Nothing
 * happens when no listener is set, and a RemoteException from the binder call is logged through
 * pe0.h instead of being thrown.
 */
package ads.metadata;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.pe0;

final class AdFailedNotifier implements Runnable {
    final  AdLoader loader;

    AdFailedNotifier(AdLoader adLoader) {
        this.loader = adLoader;
    }

    @Override
    public final void run() {
        AdLoader adLoader = this.loader;
        if (AdLoader.getListener(adLoader) != null) {
            try {
                AdLoader.getListener(adLoader).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                pe0.h("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
