/*
 * Forwards results to another af.d_2 but reports its own context instead of the delegate's.
 */
package app.coroutines;

final class ContinuationDelegate implements af.d_2, cf.e_2 {
    private final af.d_2 delegate;
    private final af.g_2 context;

    public ContinuationDelegate(af.d_2 delegate, af.g_2 context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void e(Object result) {
        this.delegate.e(result);
    }

    @Override
    public af.g_2 getContext() {
        // The context given to the constructor, not the delegate's own.
        return this.context;
    }

    @Override
    public cf.e_2 b() {
        // Returns the delegate only when it also implements cf.e_2, otherwise null.
        af.d_2 baseContinuation = this.delegate;
        return baseContinuation instanceof cf.e_2 ? (cf.e_2) baseContinuation : null;
    }
}
