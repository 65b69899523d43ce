/*
 * Web-backed view model that needs a non-null GetContactUsUseCase; its other behavior comes from
 * BaseWebViewModel.
 */
package app.contact;

import app.contact.domain.GetContactUsUseCase;
import app.route.viewmodel.BaseWebViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ContactUsViewModel extends BaseWebViewModel {
    public ContactUsViewModel(GetContactUsUseCase getContactUsUseCase) {
        Intrinsics.checkNotNullParameter(getContactUsUseCase, "getContactUsUseCase");
    }
}
