/*
 * Client-side proxy that forwards the metadata-changed callback across a binder to a remote
 * IAdMetadataListener.
 */
package ads.metadata;

import android.os.IBinder;

import com.google.android.gms.internal.ads.oj;

public final class AdMetadataListenerProxy extends oj implements AdMetadataCallback {
    AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onAdMetadataChanged() {
        // Sends transaction 1 with the parcel built by z0.
        J0(1, z0());
    }
}
