/*
 * Holds the street, city and postcode entered for a missing address. It decides whether the input
 * is enough to go on and publishes that flag through isSharing from BaseViewModel. missingAddress
 * is a single-event LiveData, also exposed as a plain LiveData.
 */
package presentation.missingaddress;

import androidx.lifecycle.LiveData;

import com.zalrilia.routeplanner.data.entity.presentation.missing_address.IMissingAddress;

import app.events.SingleEventLiveData;
import usecase.MissingAddressUseCase;
import app.route.viewmodel.BaseViewModel;

public final class MissingAddressViewModel extends BaseViewModel {

    public final MissingAddressUseCase missingAddressUseCase;
    public final SingleEventLiveData<IMissingAddress> missingAddress;
    /**
     * Points to the same object as missingAddress, typed as LiveData for observers.
     */
    public final LiveData<IMissingAddress> _missingAddressLive;
    public String street;
    public String city;
    public String postCode;

    public MissingAddressViewModel(MissingAddressUseCase missingAddressUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(missingAddressUseCase, "missingAddressUseCase");
        this.missingAddressUseCase = missingAddressUseCase;
        this.missingAddress = new SingleEventLiveData<>();
        this._missingAddressLive = this.missingAddress;
    }

    /**
     * Enables when any one field is non-empty and disables only when all three are null or empty.
     * Example: street "", city null, postCode "AB1" gives true.
     */
    public void validateInput() {
        boolean isEnabled = true;
        if (this.street == null || this.street.length() == 0) {
            isEnabled = !((this.city == null) || (this.city.length() == 0));
            if (!isEnabled) {
                isEnabled = !((this.postCode == null) || (this.postCode.length() == 0));
            }
        }

        this.isSharing.setValue(isEnabled);
    }

}
