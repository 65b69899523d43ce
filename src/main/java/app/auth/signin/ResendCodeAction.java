/*
 * When called, it hides the progress bar and sets a timer event that carries only the captured
 * email. The resend time and the message are both null, whereas the failure handler fills in both
 * of them.
 */
package app.auth.signin;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResendCodeAction extends Lambda<Unit> implements Function0<Unit> {
    public final SignInViewModel this$0;
    public final String $email;

    public ResendCodeAction(SignInViewModel signInViewModel, String str) {
        super(0);
        this.this$0 = signInViewModel;
        this.$email = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        this.this$0.hideProgressBar(this.this$0);
        this.this$0.timerEvents.setValue(new Triple<>(this.$email, null, null));
    }
}
