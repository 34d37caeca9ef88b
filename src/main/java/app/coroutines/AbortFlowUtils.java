/*
 * Lets the collector that raised an abort swallow it: owners are compared by reference, and any
 * other owner gets the same exception rethrown.
 */
package app.coroutines;

public abstract class AbortFlowUtils {
    public static final void rethrowIfNotOwner(AbortFlowException $this$rethrowIfNotOwner, vh.g_2 owner) {
        if ($this$rethrowIfNotOwner.owner != owner)
            throw $this$rethrowIfNotOwner;
    }
}
