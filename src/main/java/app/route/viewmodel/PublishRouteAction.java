/*
 * Zero-argument callback that reports a failed route operation: each invoke posts a new
 * UiState.Failure wrapping the captured Failure resource to the view model's dialogEvents and
 * returns Unit.
 */
package app.route.viewmodel;

import app.data.resource.Resource.Failure;

import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import garvefen.UiState;

public final class PublishRouteAction extends Lambda<Unit> implements Function0<Unit> {
    public final Failure<IRoute> $result;
    public final BaseManageRouteViewModel viewModel;

    public PublishRouteAction(BaseManageRouteViewModel baseManageRouteViewModel, Failure<IRoute> failure) {
        super(0);
        this.viewModel = baseManageRouteViewModel;
        this.$result = failure;
    }

    @Override
    public Unit invoke() {
        // Calling it twice posts two separate Failure states carrying the same captured resource.
        this.viewModel.dialogEvents.setValue(new UiState.Failure<>(this.$result));
        return Unit.INSTANCE;
    }
}
