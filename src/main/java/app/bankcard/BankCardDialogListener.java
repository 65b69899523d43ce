/*
 * Dialog callback for the bank card screen that ignores cancel and dismiss and, on retry, asks the
 * view model to navigate home.
 */
package app.bankcard;

import app.ui.callback.DialogListener;

import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment;

public final class BankCardDialogListener implements DialogListener {
    public final BankCardFragment fragment;

    @Override // app.ui.callback.DialogListener
    public void onCancel() {
    }

    @Override // app.ui.callback.DialogListener
    public void onDismiss() {
    }

    public BankCardDialogListener(BankCardFragment bankCardFragment) {
        this.fragment = bankCardFragment;
    }

    @Override // app.ui.callback.DialogListener
    public void onRetry() {
        // The view model is looked up through the fragment at call time, not captured when the
        // listener is constructed.
        this.fragment.getBankCardViewModel().navigateHome();
    }
}
