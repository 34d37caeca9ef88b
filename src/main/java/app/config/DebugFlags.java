/*
 * Holds two static switches and a combined flag behind a singleton; the combined flag is fixed
 * once, when the class initializes.
 */
package app.config;

public final class DebugFlags {
    public static final DebugFlags INSTANCE;

    private static boolean debugEnabled;

    private static boolean verboseEnabled;

    private static final boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setDebugEnabled(boolean debugEnabled) {
        DebugFlags.debugEnabled = debugEnabled;
    }

    public final void setVerboseEnabled(boolean verboseEnabled) {
        DebugFlags.verboseEnabled = verboseEnabled;
    }

    private DebugFlags() {
    }

    static {
        DebugFlags flags = new DebugFlags();
        INSTANCE = flags;
        // Computed from the two switches' values at initialization time; later setDebugEnabled or
        // setVerboseEnabled calls do not change what isEnabled returns.
        enabled = (debugEnabled && verboseEnabled);
    }
}
