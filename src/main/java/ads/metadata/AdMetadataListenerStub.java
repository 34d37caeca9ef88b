/*
 * Base class for local metadata listeners, with a helper that turns a binder into an
 * AdMetadataCallback.
 */
package ads.metadata;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.pj;

public abstract class AdMetadataListenerStub extends pj implements AdMetadataCallback {
    public static AdMetadataCallback asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        // A same-process object registered under the descriptor is returned as it is; otherwise a
        // new proxy wraps the remote binder.
        return queryLocalInterface instanceof AdMetadataCallback ? (AdMetadataCallback) queryLocalInterface : new AdMetadataListenerProxy(iBinder);
    }

    protected AdMetadataListenerStub() {
        super(null);
    }
}
