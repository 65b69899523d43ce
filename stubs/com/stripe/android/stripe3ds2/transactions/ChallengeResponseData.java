// Stand-in for the Stripe 3-D Secure SDK's com.stripe.android.stripe3ds2.transactions.ChallengeResponseData (billing
// service, not served here): one challenge screen sent by the card issuer.
package com.stripe.android.stripe3ds2.transactions;

public class ChallengeResponseData {
}
