/*
 * Connects to the client telemetry service over a binder, extending the c_2 base class. Its
 * overrides return the service interface descriptor and the start action, turn a bound IBinder
 * into a ClientTelemetryService, and report TelemetryFeatures.API_FEATURES. They also supply the
 * options stored at construction as a Bundle.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import clientcore.ClientConfig;
import clientcore.TelemetryOptions;

import com.google.android.gms.common.Feature;

import features.TelemetryFeatures;

import services.ConnectionFailureListener;
import services.ConnectionListener;

public final class ClientTelemetryServiceImpl extends com.google.android.gms.common.internal.c_2 {

    /**
     * Kept so that A can turn it into a Bundle. The constructor does not check it for null, so a
     * null options object fails only when A runs.
     */
    private final TelemetryOptions extensionApiOptions;

    public ClientTelemetryServiceImpl(
            Context context,
            Looper looper,
            ClientConfig clientSettings,
            TelemetryOptions extensionApiOptions,
            ConnectionListener connectionCallbacks,
            ConnectionFailureListener onConnectionFailedListener
    ) {
        super(context, looper, 270, clientSettings, connectionCallbacks,
                onConnectionFailedListener);
        this.extensionApiOptions = extensionApiOptions;
    }

    @Override
    protected final String E() {
        // The same descriptor string is used in s to look up a local implementation on the binder.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String F() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final int k() {
        return 203400000;
    }

    @Override
    protected final IInterface s(IBinder binder) {
        // A null binder yields null. A same-process ClientTelemetryService is reused; otherwise a
        // new one is built around the remote binder.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof ClientTelemetryService
                ? (ClientTelemetryService) queryLocalInterface
                : new ClientTelemetryService(binder);
    }

    @Override
    protected final boolean I() {
        return true;
    }

    @Override
    public final Feature[] v() {
        return TelemetryFeatures.API_FEATURES;
    }

    @Override
    protected final Bundle A() {
        return extensionApiOptions.toBundle();
    }

}
