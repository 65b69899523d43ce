/*
 * Click handler that reads a web address from the string resources and passes it, together with
 * the sign-in fragment, to ConfirmDialogs.openWebUrl. The clicked view is only checked for null
 * and is not used after that.
 */
package app.auth.signin;

import android.view.View;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;

import kotlin.jvm.internal.Lambda;
import app.support.ConfirmDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWebUrlClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final SignInFragment $signInFragment;

    public OpenWebUrlClickListener(SignInFragment signInFragment) {
        super(1);
        this.$signInFragment = signInFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }

    public final void invoke2(View it) {
        // A null view throws here, before any resource lookup.
        Intrinsics.checkNotNullParameter(it, "it");
        SignInFragment signInFragment = this.$signInFragment;
        // The string is read again on every click and is not cached, and getString needs the
        // fragment to be attached to a context.
        String string = signInFragment.getString(R.string.delm8_web_url_ref);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delm8_web_url_ref)");
        ConfirmDialogs.openWebUrl(signInFragment, string);
    }
}
