/*
 * A d0_2 subclass that changes only how d0 treats a cause, with collect context and continuation
 * passed straight to the base class.
 */
package app.coroutines;

import xh.d0_2;

final class CatchingSafeFlowCollector extends d0_2 {
    public CatchingSafeFlowCollector(af.g_2 collectContext, af.d_2 continuation) {
        super(collectContext, continuation);
    }

    @Override
    public boolean d0(Throwable cause) {
        // A ChildCancelledException is reported as handled right away and never reaches X; every
        // other cause is decided by X.
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return X(cause);
    }
}
