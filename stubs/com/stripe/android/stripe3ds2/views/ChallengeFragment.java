// Stand-in for the Stripe 3-D Secure SDK's com.stripe.android.stripe3ds2.views.ChallengeFragment (billing service,
// not served here). The stand-in answers no challenge: its buttons close the screen, unauthenticated.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ChallengeFragment extends Fragment {
    public static void r(ChallengeFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    public static void v(ChallengeFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    public static void w(ChallengeFragment fragment, View view) {
        fragment.requireActivity().finish();
    }
}
