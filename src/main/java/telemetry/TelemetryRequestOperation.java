package telemetry;

import com.google.android.gms.common.internal.TelemetryData;

import services.ServiceCall;

import tasks.TaskResultSource;

/**
 * Passes the given {@code TelemetryData} to the telemetry service and completes the task
 * with a null result.
 */
public final class TelemetryRequestOperation implements ServiceCall {

    public final TelemetryData telemetryData;

    public TelemetryRequestOperation(TelemetryData telemetry) {
        telemetryData = telemetry;
    }

    /**
     * clientObject must be a ClientTelemetryServiceImpl and sourceObject a TaskResultSource, or
     * the casts throw ClassCastException. If sendTelemetry throws, the task is never completed
     * here.
     */
    @Override
    public final void invoke(Object clientObject, Object sourceObject) {
        TelemetryData telemetry = telemetryData;
        com.google.android.gms.common.internal.b_2 simpleClient = (ClientTelemetryServiceImpl) clientObject;
        TaskResultSource taskCompletionSource = (TaskResultSource) sourceObject;

        int zoneCode = ClientTelemetryClient.ZERO_CODE;
        ((ClientTelemetryService) simpleClient.D()).sendTelemetry(telemetry);

        // Completes the task without a result.
        taskCompletionSource.setResult(null);
    }
}
