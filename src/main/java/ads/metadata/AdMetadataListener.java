/*
 * Binder interface with one callback that receives a zze event.
 */
package ads.metadata;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdMetadataListener extends IInterface {
    void onEvent(zze event);
}
