/*
 * Factory that ApiSpec uses to build the telemetry service client. It casts the generic options
 * object to TelemetryOptions and hands those options, together with the context, looper, client
 * settings and both connection listeners, to a new ClientTelemetryServiceImpl.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import apis.ApiSpec;

import clientcore.ClientConfig;
import clientcore.TelemetryOptions;

import services.ConnectionFailureListener;
import services.ConnectionListener;

/**
 * Creates the telemetry service client from the telemetry options.
 */
final class ClientTelemetryBuilder extends ApiSpec.ClientFactory {

    @Override
    public final ApiSpec.Client create(
            Context context,
            Looper looper,
            ClientConfig clientSettings,
            Object apiOptions,
            ConnectionListener connectionCallbacks,
            ConnectionFailureListener onConnectionFailedListener
    ) {
        // The cast throws ClassCastException if options of any other type reach this factory.
        TelemetryOptions extensionApiOptions = (TelemetryOptions) apiOptions;
        return new ClientTelemetryServiceImpl(
                context,
                looper,
                clientSettings,
                extensionApiOptions,
                connectionCallbacks,
                onConnectionFailedListener);
    }

}
