/*
 * Holds the paused state of the view model's checkUserRole coroutine so it can pick up again after
 * suspending. On resume, invokeSuspend saves the incoming result, flags the label and calls
 * SignInViewModel.checkUserRole again with this object, which continues from the step stored in
 * label.
 */
package app.auth.signin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInViewModel", f = "SignInViewModel.kt", l = {143, 157}, m = "checkUserRole")
/* compiled from: SignInViewModel.kt */
public final class CheckUserRoleContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final SignInViewModel this$0;

    public CheckUserRoleContinuation(SignInViewModel $receiver, Continuation<? super CheckUserRoleContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as already in use, so checkUserRole resumes it
        // instead of creating a new one; the lower bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return SignInViewModel.checkUserRole(this.this$0, this);
    }
}
