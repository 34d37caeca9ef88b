package app.coroutines;

// A special empty "continuation" that does nothing in its support functions
final class NoOpContinuation implements af.d_2 {
    /**
     * Single shared instance with an empty context.
     */
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();
    private static final af.g_2 emptyContext;

    private NoOpContinuation() {
    }

    @Override
    public af.g_2 getContext() {
        return emptyContext;
    }

    @Override
    public void e(Object result) {
    }

    static {
        emptyContext = af.h_2.u;
    }
}
