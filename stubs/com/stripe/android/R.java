package com.stripe.android;

/**
 * Stand-in for the Stripe Android SDK's generated R class (the SDK is not served here). Only the
 * id the code reads: Stripe's R.id.barrier is the app's merged R.id.barrier, as in a real build.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int barrier = com.zalrilia.routeplanner.R.id.barrier;

        private id() {
        }
    }
}
