// Stand-in for the Stripe 3-D Secure SDK's com.stripe.android.stripe3ds2.views.ChallengeActivity (billing service,
// not served here). The stand-in answers no challenge: its button closes the screen, unauthenticated
// (RESULT_CANCELED); a new challenge screen from the issuer becomes the current one.
package com.stripe.android.stripe3ds2.views;

import android.app.Activity;
import android.view.View;

import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;

import kotlin.jvm.internal.Ref;

public class ChallengeActivity extends Activity {
    public static void f(ChallengeActivity activity, Ref.ObjectRef<ChallengeResponseData> current, ChallengeResponseData cresData) {
        current.element = cresData;
    }

    public static void h(ThreeDS2Button button, ChallengeActivity activity, View view) {
        activity.finish();
    }
}
