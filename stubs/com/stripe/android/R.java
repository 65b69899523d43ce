// Stand-in for the Stripe Android SDK's resource class com.stripe.android.R: only the ids the project's files use,
// each equal to the app's own id of the same name (declared in src/main/res/values/ids_stripe.xml).
package com.stripe.android;

public final class R {
    public static final class id {
        public static final int barrier = com.zalrilia.routeplanner.R.id.barrier;
    }
}
