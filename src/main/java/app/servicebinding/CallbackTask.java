/*
 * Base class for the tasks in this package. run calls the subclass's execute and passes any
 * Exception it throws to the optional TaskSource through setException.
 */
package app.servicebinding;

import tasks.TaskSource;

public abstract class CallbackTask implements Runnable {
    private final TaskSource callback;

    /**
     * Tasks built this way have no callback, so reportError does nothing for them and a thrown
     * exception stops at run.
     */
    CallbackTask() {
        this.callback = null;
    }

    public CallbackTask(TaskSource taskSource) {
        this.callback = taskSource;
    }

    protected abstract void execute();

    final TaskSource getCallback() {
        return this.callback;
    }

    public final void reportError(Exception exception) {
        TaskSource callback = this.callback;
        if (callback != null) {
            callback.setException(exception);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            reportError(e);
        }
    }
}
