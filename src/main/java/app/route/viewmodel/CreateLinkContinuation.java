/*
 * Continuation object for BaseViewModel's link-building suspend routine. Its fields keep the
 * routine's values across suspensions, and resuming hands the result back by calling
 * BaseViewModel.buildNavigationLink again with this object.
 */
package app.route.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalrilia.routeplanner.presentation.base.viewmodel.BaseViewModel", f = "BaseViewModel.kt", l = 281, m = "createLink")
public final class CreateLinkContinuation extends ContinuationImpl {
    public double D$0;
    public double D$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public int I$0;
    public Object result;
    /**
     * Resume point inside the routine; the sign bit set in invokeSuspend changes it, so 2 becomes
     * -2147483646.
     */
    public int label;
    public final BaseViewModel viewModel;

    public CreateLinkContinuation(BaseViewModel baseViewModel, Continuation<? super CreateLinkContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed before re-entering createLink
        this.label |= Integer.MIN_VALUE;
        // Re-enters the routine with this object as its continuation, together with the stored
        // result.
        return BaseViewModel.buildNavigationLink(this.viewModel, null, 0.0d, 0.0d, null, null, null, this);
    }
}
