// Stand-in for the Stripe Android SDK's
// com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity (billing service, not
// served here): the 3-D Secure screen, which ends when its flow returns.
package com.stripe.android.payments.core.authentication.threeds2;

import android.app.Activity;

import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Stripe3ds2TransactionActivity extends Activity {
    public static void d(Stripe3ds2TransactionActivity activity, PaymentFlowResult.Unvalidated result) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public static void e(Function1<ChallengeResult, Unit> onResult, ChallengeResult result) {
        onResult.invoke(result);
    }
}
