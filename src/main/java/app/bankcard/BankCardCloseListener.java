/*
 * Handles dialog callbacks for the bank card screen. Cancel and dismiss do nothing, and retry
 * sends the user home.
 */
package app.bankcard;

import app.ui.callback.DialogListener;

import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment;

public final class BankCardCloseListener implements DialogListener {
    public final BankCardFragment fragment;

    @Override // app.ui.callback.DialogListener
    public void onCancel() {
    }

    @Override // app.ui.callback.DialogListener
    public void onDismiss() {
    }

    public BankCardCloseListener(BankCardFragment bankCardFragment) {
        this.fragment = bankCardFragment;
    }

    @Override // app.ui.callback.DialogListener
    public void onRetry() {
        // The view model is fetched from the fragment on each retry rather than kept, so the
        // fragment must still supply it when the dialog fires.
        this.fragment.getBankCardViewModel().navigateHome();
    }
}
