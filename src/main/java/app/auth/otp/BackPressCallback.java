package app.auth.otp;

import androidx.activity.OnBackPressedCallback;

import ck.q_2;
import nk.l_2;
import ok.i_2;

import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;

public final class BackPressCallback extends i_2 implements l_2 {

    public final OTPCodeFragment fragment;

    @Override
    public Object invoke(Object object) {
        OnBackPressedCallback it = (OnBackPressedCallback) object;
        // Disabled before navigating back, so this callback doesn't catch the next back press
        // again.
        it.setEnabled(false);
        fragment.navigateBack();
        return q_2.a;
    }

    public BackPressCallback(OTPCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
