/*
 * View model for the payment screen. It keeps the application it was built with and exposes a
 * single-event stream of payment packages. The writable _paymentPackageState and the read-only
 * paymentPackage are the same object, so a value set through the first reaches observers of the
 * second.
 */
package app.payment3;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentPackage;

import app.events.SingleEventLiveData;
import app.route.viewmodel.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModel extends BaseViewModel {
    public Application application;
    public final SingleEventLiveData<IPaymentPackage> _paymentPackageState;
    public final LiveData<IPaymentPackage> paymentPackage;

    public PaymentViewModel(Application application2) {
        Intrinsics.checkNotNullParameter(application2, "application");
        this.application = application2;
        SingleEventLiveData<IPaymentPackage> singleEventLiveData = new SingleEventLiveData<>();
        this._paymentPackageState = singleEventLiveData;
        this.paymentPackage = singleEventLiveData;
    }

    /**
     * Returns the public application field, which callers can overwrite after construction.
     */
    @Override
    public Application getApplication() {
        return this.application;
    }
}
