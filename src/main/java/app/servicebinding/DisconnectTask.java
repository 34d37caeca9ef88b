/*
 * Releases one caller's hold on the shared service connection. It works under the same client lock
 * that ConnectTask takes, so counting and unbinding can't interleave with a connect.
 */
package app.servicebinding;

final class DisconnectTask
extends CallbackTask {
    final BoundServiceClient client;

    DisconnectTask(BoundServiceClient boundServiceClient) {
        this.client = boundServiceClient;
    }

    @Override
    public final void execute() {
        Object object = BoundServiceClient.getLock(this.client);
        synchronized (object) {
            // Only unbind once the last caller has released the connection.
            if (BoundServiceClient.getConnectionCount(this.client).get() > 0 && BoundServiceClient.getConnectionCount(this.client).decrementAndGet() > 0) {
                BoundServiceClient.getLogger(this.client).log("Leaving the connection open for other ongoing calls.");
                return;
            }
            // Reached when the count was already 0 or has just fallen to 0. For example, 2 becomes
            // 1 and returns above, 1 becomes 0 and gets here, and 0 is left unchanged and also
            // gets here.
            if (BoundServiceClient.getService(this.client) != null) {
                BoundServiceClient.getLogger(this.client).log("Unbind from service.");
                // Unbinds from the platform first, then clears the connected flag, binder and
                // connection, so the client no longer holds a service reference.
                BoundServiceClient.getContext(this.client).unbindService(BoundServiceClient.getServiceConnection(this.client));
                BoundServiceClient.setConnected(this.client, false);
                BoundServiceClient.setBinder(this.client, null);
                BoundServiceClient.setConnection(this.client, null);
            }
            // finishDisconnect runs even when no service was bound, so a disconnect with nothing
            // bound still completes.
            BoundServiceClient.finishDisconnect(this.client);
            return;
        }
    }
}
