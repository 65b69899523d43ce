/*
 * Holds the suspended state of the view model's route mode setup so that it can be resumed.
 * invokeSuspend stores the value it is resumed with, sets the top bit of labelState, and calls
 * HomeMapViewModel.restoreSavedRoute with false and this object.
 */
package app.home.map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapViewModel", f = "HomeMapViewModel.kt", l = {224, 238}, m = "setupRouteModeFromScratch")
public final class SetupRouteModeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public boolean fromScratch;
    public Object suspendResult;
    public int labelState;
    public final HomeMapViewModel viewModel;

    public SetupRouteModeContinuation(HomeMapViewModel viewModel, kotlin.coroutines.Continuation<? super SetupRouteModeContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.labelState |= Integer.MIN_VALUE;
        return HomeMapViewModel.restoreSavedRoute(this.viewModel, false, this);
    }
}
