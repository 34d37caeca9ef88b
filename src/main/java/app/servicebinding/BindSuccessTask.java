/*
 * Runs on the owner's handler after the service connects. It wraps the raw IBinder through
 * BinderInterfaces.asInterface, stores the result, notifies the client, updates the connected
 * flag, and then runs the tasks queued on the client.
 */
package app.servicebinding;

import android.os.IBinder;

import java.util.Iterator;

final class BindSuccessTask extends CallbackTask {
    final ServiceConnectionListener connection;
    final IBinder binder;

    BindSuccessTask(ServiceConnectionListener serviceConnectionListener, IBinder iBinder) {
        this.connection = serviceConnectionListener;
        this.binder = iBinder;
    }

    @Override
    public final void execute() {
        BoundServiceClient.setBinder(this.connection.owner, BinderInterfaces.asInterface(this.binder));
        BoundServiceClient.notifyConnected(this.connection.owner);
        BoundServiceClient.setConnected(this.connection.owner, false);
        // Pending tasks run only after the binder is stored, so each of them can use the service.
        // The list is cleared afterwards so that no task runs twice.
        Iterator iterator = BoundServiceClient.getPendingTasks(this.connection.owner).iterator();
        while (iterator.hasNext()) {
            Runnable runnable = (Runnable)iterator.next();
            runnable.run();
        }
        BoundServiceClient.getPendingTasks(this.connection.owner).clear();
    }
}
