/*
 * Holds a fetch timeout and a minimum interval between fetches, created only through the nested
 * Builder; build copies the builder's current values into final fields.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FetchSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    public long getFetchTimeout() {
        return fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    private FetchSettings(FetchSettings.Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    /**
     * Builder for FetchSettings.
     */
    public static class Builder {
        /**
         * The builder has no setter for this field, so every built instance carries 60.
         */
        private long fetchTimeout = 60L;
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public FetchSettings.Builder setMinimumFetchInterval(long minimumFetchInterval) {
            // Zero is accepted; a negative value throws and leaves the previous interval
            // unchanged.
            if (minimumFetchInterval < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchInterval + " is an invalid argument");
            }

            this.minimumFetchInterval = minimumFetchInterval;
            // Returning the builder allows chained calls ending in build.
            return this;
        }

        public FetchSettings build() {
            return new FetchSettings(this);
        }
    }
}
