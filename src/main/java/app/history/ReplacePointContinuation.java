/*
 * Continuation that holds the suspended state of HistoryRoutesViewModel.replacePoint between
 * resumptions. On resume it stores the incoming result, sets the sign bit of labelBits and
 * re-enters replacePoint with itself, passing null for the other two arguments.
 */
package app.history;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesViewModel",
        f = "HistoryRoutesViewModel.kt", l = {355, 358, 392}, m = "replacePoint")

public final class ReplacePointContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Suspension state: label bits, saved locals and the last result
    public int labelBits;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object result;
    public final HistoryRoutesViewModel viewModel;

    public ReplacePointContinuation(HistoryRoutesViewModel viewModel, kotlin.coroutines.Continuation<? super ReplacePointContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of whatever label is stored, so the low bits still hold the
        // resume point.
        this.labelBits |= Integer.MIN_VALUE;
        return HistoryRoutesViewModel.replacePoint(this.viewModel, null, null, this);
    }
}
