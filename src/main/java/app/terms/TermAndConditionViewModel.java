package app.terms;

import app.route.viewmodel.BaseViewModel2;
import app.terms.usecase.GetTermAndConditionUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class TermAndConditionViewModel extends BaseViewModel2 {
    /**
     * Construction fails on a null use case.
     */
    public TermAndConditionViewModel(GetTermAndConditionUseCase getTermAndConditionUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getTermAndConditionUseCase, "getTermAndConditionUseCase");
    }
}
