/*
 * Cancellation raised to stop a flow early; owner records which collector raised it so
 * AbortFlowUtils can tell whose abort it is.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient vh.g_2 owner;

    public AbortFlowException(vh.g_2 owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /**
     * Installs an empty trace and returns, so constructing this exception never walks the stack.
     */
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
