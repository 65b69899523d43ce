/*
 * Implements one LiveData Observer whose onChanged behaviour is chosen by the kind given at
 * construction, with first and second holding whatever that kind needs.
 * SingleEventLiveData.observe wraps every registered observer in kind 0, passing itself as first
 * and the caller's observer as second.
 */
package app.events;

import androidx.lifecycle.Observer;

import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.internal.Ref;

// One observer class shared by several call sites; kind selects which handler runs
public final class SwitchingObserver implements Observer {
    /**
     * 0 selects the single-event gate, 1 the payment sheet handler, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingObserver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // Forwards the value only if the live data has one pending
                SingleEventLiveData liveData = (SingleEventLiveData) first;
                Observer observer = (Observer) second;
                // compareAndSet clears the pending flag set by setValue in one atomic step, so
                // each setValue is forwarded at most once; with two wrappers registered, only the
                // first to run sees true.
                if (liveData.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
                return;
            }
            case 1:
                // The casts must match the kind; a wrong pairing throws ClassCastException on the
                // first change, not at construction.
                PaymentSheetAddPaymentMethodFragment.u(
                    (PaymentSheetAddPaymentMethodFragment) first,
                    (GooglePayButton) second,
                    (PaymentSheetViewState) obj);
                return;
            default:
                ChallengeActivity.f((ChallengeActivity) first, (Ref.ObjectRef) second, (ChallengeResponseData) obj);
                return;
        }
    }
}
