/*
 * Records one connect request under the client's lock. It stores the second TaskSource as the
 * client's callback, increments the shared connection count, and hands the post-connect task to
 * the client. DisconnectTask reads the same count to decide when the last caller is gone.
 */
package app.servicebinding;

import tasks.TaskSource;

final class ConnectTask extends CallbackTask {
    final BoundServiceClient client;
    final TaskSource callback2;
    final CallbackTask postConnectTask;

    ConnectTask(BoundServiceClient boundServiceClient, TaskSource taskSource, TaskSource taskSource2, CallbackTask callbackTask) {
        super(taskSource);
        this.client = boundServiceClient;
        this.callback2 = taskSource2;
        this.postConnectTask = callbackTask;
    }

    @Override
    public final void execute() {
        synchronized (BoundServiceClient.getLock(this.client)) {
            BoundServiceClient.setCallback(this.client, this.callback2);
            // getAndIncrement returns the old value, so a value above zero means an earlier caller
            // already holds the connection. The count still goes up, so each connect needs its own
            // disconnect.
            if (BoundServiceClient.getConnectionCount(this.client).getAndIncrement() > 0) {
                BoundServiceClient.getLogger(this.client).log("Already connected to the service.");
            }
            BoundServiceClient.runPostConnectTask(this.client, this.postConnectTask);
        }
    }
}
