/*
 * Both fields are set once in the constructor. cause is public, and none of the four overrides
 * reads it.
 */
package app.coroutines;

// Context that carries an exception and hands every operation to the wrapped context.
public final class CancellationContextWrapper implements af.g_2 {
    public final Throwable cause;

    private final af.g_2 delegate;

    public CancellationContextWrapper(Throwable cause, af.g_2 delegate) {
        this.cause = cause;
        this.delegate = delegate;
    }

    @Override
    public Object f0(Object initial, jf.p_2 operation) {
        return this.delegate.f0(initial, operation);
    }

    @Override
    public af.g_2.b_2 c(af.g_2.c_2 key) {
        return this.delegate.c(key);
    }

    @Override
    public af.g_2 j(af.g_2 context) {
        // Returns the delegate's combined context as is, so the result no longer carries this
        // wrapper or its cause.
        return this.delegate.j(context);
    }

    @Override
    public af.g_2 J(af.g_2.c_2 key) {
        // Likewise the delegate's result, without the wrapper around it.
        return this.delegate.J(key);
    }
}
