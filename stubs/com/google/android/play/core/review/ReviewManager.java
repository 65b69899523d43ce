package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Play Core's ReviewManager. There is no Play Store here: requesting a flow completes with a
 * ReviewInfo, and launching it completes at once (as the real flow does when no review dialog is shown).
 */
public class ReviewManager {
    public final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    public xc.i_2<ReviewInfo> requestReviewFlow() {
        return xc.i_2.done(new ReviewInfo());
    }

    public xc.i_2<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return xc.i_2.done(null);
    }
}
