/*
 * Web view model whose constructor only checks that the terms-and-conditions use case is not null,
 * and passes nothing to its parent.
 */
package app.terms;

import app.route.viewmodel.BaseWebViewModel;
import app.terms.usecase.GetTermAndConditionUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class TermAndConditionViewModel extends BaseWebViewModel {
    public TermAndConditionViewModel(GetTermAndConditionUseCase getTermAndConditionUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getTermAndConditionUseCase, "getTermAndConditionUseCase");
    }
}
