/*
 * Public entry point for sending telemetry. Each instance binds the ClientTelemetry.API spec,
 * built from a ClientTelemetryBuilder and a client key, to the given context and options with
 * default settings. Each log call wraps the data in a TelemetryRequestOperation and submits it as
 * a task.
 */
package telemetry;

import android.content.Context;

import apis.ApiClient;
import apis.ApiSpec;

import clientcore.TelemetryLogger;
import clientcore.TelemetryOptions;

import com.google.android.gms.common.internal.TelemetryData;

import features.TelemetryFeatures;

import tasks.PendingTask;

public final class ClientTelemetryClient extends ApiClient implements TelemetryLogger {

    public static final int ZERO_CODE = 0;

    /**
     * The key, factory and spec are static, so every instance shares one ApiSpec.
     */
    private static final ApiSpec.ClientKey clientKey =
            new ApiSpec.ClientKey();
    private static final ApiSpec.ClientFactory clientBuilder =
            new ClientTelemetryBuilder();
    private static final ApiSpec clientApi =
            new ApiSpec("ClientTelemetry.API", clientBuilder, clientKey);

    public ClientTelemetryClient(Context context, TelemetryOptions extensionApiOptions) {
        super(context, clientApi,
                extensionApiOptions,
                ApiClient.Settings.DEFAULT);
    }

    @Override
    public final PendingTask log(TelemetryData telemetry) {
        com.google.android.gms.common.api.internal.c_2.a_2 builder = com.google.android.gms.common.api.internal.c_2.a();
        // The request carries the telemetry feature and the operation that sends the data; submit
        // returns the task that tracks it.
        builder.d(TelemetryFeatures.API_FEATURE);
        builder.c(false);
        builder.b(new TelemetryRequestOperation(telemetry));
        return submit(builder.a());
    }

}
