/*
 * View model on BaseWebViewModel whose constructor only rejects a null PrivacyAndPolicyUseCase,
 * throwing with the parameter name.
 */
package app.privacy;

import app.policy.PrivacyAndPolicyUseCase;
import app.route.viewmodel.BaseWebViewModel;

import kotlin.jvm.internal.Intrinsics;

public class PrivacyPolicyViewModel extends BaseWebViewModel {
    public PrivacyPolicyViewModel(PrivacyAndPolicyUseCase privacyAndPolicyUseCase) {
        Intrinsics.checkNotNullParameter(privacyAndPolicyUseCase, "privacyAndPolicyUseCase");
    }
}
