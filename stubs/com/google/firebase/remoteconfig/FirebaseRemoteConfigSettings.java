package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings: fetch timeout and minimum fetch interval. */
public final class FirebaseRemoteConfigSettings {
    /**
     * These are public fields here, where Firebase's class offers getFetchTimeoutInSeconds and
     * getMinimumFetchIntervalInSeconds getters instead.
     */
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeout;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchInterval;
    }

    public static final class Builder {
        private long fetchTimeout = 60L;
        private long minimumFetchInterval = 12 * 3600L;

        public Builder setFetchTimeoutInSeconds(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("Fetch connection timeout has to be a non-negative number.");
            this.fetchTimeout = seconds;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number.");
            this.minimumFetchInterval = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
