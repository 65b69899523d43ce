// Stand-in for the Stripe 3-D Secure SDK's com.stripe.android.stripe3ds2.transaction.ChallengeResult (billing
// service, not served here): how a challenge ended.
package com.stripe.android.stripe3ds2.transaction;

public class ChallengeResult {
}
