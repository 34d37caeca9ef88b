/*
 * Runs on the owner's handler when the service connection drops. It first tells the client the
 * bind failed, then clears the stored binder and the connected flag, so the client keeps no stale
 * service reference.
 */
package app.servicebinding;

final class BindFailureTask extends CallbackTask {
    final ServiceConnectionListener connection;

    BindFailureTask(ServiceConnectionListener serviceConnectionListener) {
        this.connection = serviceConnectionListener;
    }

    @Override
    public final void execute() {
        BoundServiceClient.notifyFailed(this.connection.owner);
        BoundServiceClient.setBinder(this.connection.owner, null);
        BoundServiceClient.setConnected(this.connection.owner, false);
    }
}
