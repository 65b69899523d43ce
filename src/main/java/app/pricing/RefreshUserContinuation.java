/*
 * Holds a suspended refreshUser call of the pricing view model between resumptions. On resume,
 * invokeSuspend stores the result, flags label, and calls refreshUser again through its accessor
 * with this continuation.
 */
package app.pricing;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.zalrilia.routeplanner.presentation.home.fragment.pricing.PricingPlansViewModel",
        f = "PricingPlansViewModel.kt",
        l = 122,
        m = "refreshUser"
)
public final class RefreshUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object suspendState;
    public Object result;
    public int label;
    public final PricingPlansViewModel viewModel;

    public RefreshUserContinuation(
            PricingPlansViewModel viewModel,
            kotlin.coroutines.Continuation<? super RefreshUserContinuation> completion
    ) {
        super((kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows Kotlin's coroutine convention: it marks this object as
        // resuming, so the called function reuses it instead of wrapping it in a new continuation.
        label |= Integer.MIN_VALUE;
        return PricingPlansViewModel.accessRefreshUser(viewModel, this);
    }
}
