/*
 * Cancellation with a fixed message used when a child of a scoped flow is cancelled.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

public final class ChildCancelledException extends CancellationException {
    public ChildCancelledException() {
        super("Child of the scoped flow was cancelled");
    }

    /**
     * Skips stack capture and leaves an empty trace, as AbortFlowException does.
     */
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
