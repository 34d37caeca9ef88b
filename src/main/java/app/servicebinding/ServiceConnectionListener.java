/*
 * Receives the platform's service connection callbacks for a BoundServiceClient and turns each one
 * into a task posted to the owner's handler. A connect becomes a BindSuccessTask carrying the
 * binder, and a disconnect becomes a BindFailureTask. Posting moves the updates to the client's
 * binder, flag and pending tasks onto the thread that handler serves, instead of running them
 * inside the callback.
 */
package app.servicebinding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionListener implements ServiceConnection {
    final BoundServiceClient owner;

    ServiceConnectionListener(BoundServiceClient boundServiceClient, ServiceConnectionOwner serviceConnectionOwner) {
        this.owner = boundServiceClient;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BoundServiceClient.getLogger(this.owner).log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        BindSuccessTask bindSuccessTask = new BindSuccessTask(this, iBinder);
        this.owner.getHandler().post(bindSuccessTask);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BoundServiceClient.getLogger(this.owner).log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        BindFailureTask bindFailureTask = new BindFailureTask(this);
        this.owner.getHandler().post(bindFailureTask);
    }
}
