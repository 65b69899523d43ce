/*
 * Runs when the card form is submitted. With a network connection and an intent secret present, it
 * shows progress and publishes confirm parameters built from the four card fields to the view
 * model's paymentIntent stream. Otherwise it shows a PaymentFailed or connection error dialog.
 */
package app.bankcard

import app.common.AppUtils
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment
import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams

class CardPaymentAction(
    private val fragment: BankCardFragment
) : () -> Unit {
    override fun invoke() {
        // Confirm the payment intent with the entered card
        if (AppUtils.isNetworkConnected(fragment.requireContext())) {
            val viewModel = fragment.getBankCardViewModel()
            // An empty secret means no intent was fetched, or resetPaymentSheetState cleared it.
            // Progress is not shown in that case.
            if (viewModel.intentSecret.isEmpty()) {
                viewModel.showDialog(DialogEventType.PaymentFailed)
                return
            }
            viewModel.showProgressBar()
            // Expects all four fields to be non-null, else !! throws. The expiry must be
            // month/year, so "07/27" gives expMonth 7 and expYear 27. Text without a slash or with
            // non-digits throws while building. The holder name is trimmed; the other values pass
            // as entered.
            viewModel.paymentIntent.value =
                ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                    PaymentMethodCreateParams.createCard(
                        CardParams(
                            cardNumber = viewModel.cardNumber.value!!.toString(),
                            expMonth = viewModel.expiryDate.value!!.split("/")[0].toInt(),
                            expYear = viewModel.expiryDate.value!!.split("/")[1].toInt(),
                            cvc = viewModel.cvcCode.value!!.toString(),
                            name = viewModel.cardHolder.value!!.trim().toString()
                        )
                    ),
                    clientSecret = viewModel.intentSecret
                )
        } else {
            fragment.dialogHost?.showConnectionErrorDialog(null)
        }
    }
}
