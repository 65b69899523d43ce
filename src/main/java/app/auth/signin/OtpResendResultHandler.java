/*
 * Handles a failed request to resend a code for the captured email. It always hides the progress
 * bar first. If the error reports that a code was already sent, it posts a timer event with the
 * email, the resend time and the error message; for any other error it sets a failure dialog
 * state.
 */
package app.auth.signin;

import com.zalrilia.routeplanner.data.network.error.Delm8Error;

import kotlin.jvm.internal.Lambda;
import app.data.resource.Resource.Failure;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import garvefen.UiState;

public final class OtpResendResultHandler extends Lambda<Unit> implements Function1<Failure<?>, Unit> {
    public final SignInViewModel this$0;
    public final String $email;

    public OtpResendResultHandler(SignInViewModel signInViewModel, String str) {
        super(1);
        this.this$0 = signInViewModel;
        this.$email = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Failure<?> failure) {
        invoke2(failure);
        return Unit.INSTANCE;
    }

    public final void invoke2(Failure<?> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.this$0.hideProgressBar(this.this$0);
        // Only an unprocessable-entity error that also reports an already-sent code takes the
        // timer path, and the instanceof test guards the cast used to read the resend time.
        if ((result.error instanceof Delm8Error.UnprocessableEntityError) && result.error.isOTPCodeAlreadySent()) {
            this.this$0.timerEvents.postValue(new Triple<>(this.$email, ((Delm8Error.UnprocessableEntityError) result.error).getResendCodeTime(), result.error.getMessage()));
        } else {
            this.this$0.dialogEvent.setValue(new UiState.Failure<>(result));
        }
    }
}
