/*
 * A one-argument Kotlin function for the OTP screen's back press: it switches off the back-press
 * callback it receives and then sends the fragment back.
 */
package app.auth.otp;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;

public final class BackPressCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final OTPCodeFragment fragment;

    @Override
    public Unit invoke(Object object) {
        OnBackPressedCallback it = (OnBackPressedCallback) object;
        // Disabling the callback first means later back presses no longer reach this callback.
        it.setEnabled(false);
        fragment.navigateBack();
        return Unit.INSTANCE;
    }

    public BackPressCallback(OTPCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
