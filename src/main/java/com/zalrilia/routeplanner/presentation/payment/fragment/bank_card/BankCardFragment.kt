/*
 * Shows a card payment form for a pricing plan passed in the fragment's arguments, formats and
 * checks the card fields while the user types, and confirms the payment through Stripe's
 * PaymentLauncher. onViewCreated connects the view model's LiveData to the buy button's enabled
 * state, its price label and payment confirmation. The view model emits
 * ConfirmPaymentIntentParams, the fragment hands them to the launcher, and the launcher's result
 * returns to the view model through PaymentResultAdapter. Dialog events from the view model become
 * success, failure or no-internet dialogs in handleSimpleEvent, and createViewBinding builds the
 * binding by hand from the inflated layout.
 */
package com.zalrilia.routeplanner.presentation.payment.fragment.bank_card

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bankcard.BankCardCloseListener
import app.bankcard.BankCardDialogListener
import app.bankcard.BankCardViewModel
import app.bankcard.CardHolderWatcher
import app.bankcard.CardNumberValidator
import app.bankcard.CvcWatcher
import app.bankcard.ExpiryDateValidator
import app.bankcard.PaymentResultAdapter
import app.auth.otp.ViewClickListener
import app.binding.InputFormBinding
import slots.CardPatterns
import watchers.MaskWatcherImpl
import masks.PatternMask
import app.route.viewmodel.BaseViewModel
import app.ui.callback.DialogListener
import garvefen.UiState as UiEvent
import livedata.observeInFragment
import listeners.ListenerWrapper
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment
import com.zalrilia.routeplanner.presentation.dialog.payment_result.PaymentResultDialogFragment
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import kotlinx.coroutines.launch

class BankCardFragment : BaseFragment<InputFormBinding>() {

    companion object {

        // Expiry date mask: two digits, '/', two digits
        private val cardFormatPatterns = arrayOf(
            CardPatterns.digit(),
            CardPatterns.digit(),
            CardPatterns.separator('/'),
            CardPatterns.digit(),
            CardPatterns.digit()
        )
    }

    /**
     * Built on first access with the base fragment's viewModelFactory; ViewModelProvider scoped to
     * this fragment returns the same instance each time it is asked.
     */
    private val viewModel: BankCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BankCardViewModel::class.java)
    }

    override fun getFragmentViewModel(): BaseViewModel = viewModel

    /** The screen's view model, as the card form's watchers and actions reach it. */
    fun getBankCardViewModel() = viewModel

    /** The host that shows the connection error (CardPaymentAction). */
    val dialogHost get() = host

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentLauncher: PaymentLauncher

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The buy button is enabled or disabled from the view model, not from the fields directly.
        observeInFragment(viewModel.isSharingLive, viewBinding!!.fBankCardBuyBtn::setEnabled)
        observeInFragment(viewModel.paymentIntentResult, ::onConfirmPaymentIntent)
        observeInFragment(viewModel.amountResult, ::onDisplayPrice)
        // Throws if the argument is absent or is not an IPricingPlan, so the caller must always
        // supply it under this key.
        val plan = requireArguments().get("payment.intent.key") as IPricingPlan
        viewModel.executeOnUI { viewModel.setupPricingPlan(plan) }
        // Reads the key and account from Stripe's global PaymentConfiguration, which must already
        // be initialised. The launcher registers for an activity result, so it has to be created
        // before the fragment starts, as it is here.
        paymentLauncher = PaymentConfiguration.getInstance(requireContext()).let {
            PaymentLauncher.create(
                this@BankCardFragment,
                it.publishableKey,
                it.stripeAccountId,
                PaymentResultAdapter(viewModel)
            )
        }
        viewBinding!!.run {
            fBankCardToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            fBankCardBuyBtn.setOnClickListener(ViewClickListener(this@BankCardFragment, 15))
            // Holder and CVC watchers get the fragment itself so they can reach the view model
            // through getBankCardViewModel.
            fBankCardHolderTie.addTextChangedListener(CardHolderWatcher(this@BankCardFragment))
            fBankCardCVCTie.addTextChangedListener(CvcWatcher(this@BankCardFragment))

            // Create formatters
            val cardNumFormatter = PatternMask(CardPatterns.DEFAULT_CARD_PATTERNS, true).let(::MaskWatcherImpl)
                .apply {
                    // The mask reformats the number field as it is typed, and each change is
                    // passed to CardNumberValidator through the wrapper.
                    attach(fBankCardNumberTie)
                    listener = ListenerWrapper(CardNumberValidator(this@BankCardFragment))
                }

            // Uses the companion's five-slot pattern, so the expiry field keeps the two-digit,
            // slash, two-digit shape.
            val datePatterns = PatternMask(cardFormatPatterns, true).let(::MaskWatcherImpl)
                .apply {
                    attach(fBankCardExpireDateTie)
                    listener = ListenerWrapper(ExpiryDateValidator(this@BankCardFragment))
                }
        }
    }

    /**
     * Runs in lifecycleScope, so the confirm coroutine is cancelled if the fragment is destroyed
     * first.
     */
    private fun onConfirmPaymentIntent(params: ConfirmPaymentIntentParams) {
        lifecycleScope.launch {
            paymentLauncher.confirm(params)
        }
    }

    /**
     * The price is shown with two decimals, so 9.5 shows as "9.50" and 10.0 as "10.00".
     */
    private fun onDisplayPrice(price: Double) {
        // String.format uses the default locale, so the decimal separator can be a comma rather
        // than a dot.
        viewBinding!!.fBankCardBuyBtn.text =
            getString(R.string.btn_pay_price_template, "%.2f".format(price))
    }

    /**
     * The layout root must be a LinearLayoutCompat, or the cast throws ClassCastException.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InputFormBinding = inflater.inflate(R.layout.fragment_bank_card, container, false).let {
        // Fails with the resource name of the first view the layout lacks
        fun <T : View> requiredView(id: Int): T = it.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(id))
        InputFormBinding(
            it as LinearLayoutCompat,
            requiredView(R.id.fBankCardBuyBtn),
            requiredView(R.id.fBankCardCVCTie),
            requiredView(R.id.fBankCardCVCTil),
            requiredView(R.id.fBankCardEndGl),
            requiredView(R.id.fBankCardExpireDateTie),
            requiredView(R.id.fBankCardExpireDateTil),
            requiredView(R.id.fBankCardHolderTie),
            requiredView(R.id.fBankCardHolderTil),
            requiredView(R.id.fBankCardNumberTie),
            requiredView(R.id.fBankCardNumberTil),
            requiredView(R.id.fBankCardStartGl),
            requiredView(R.id.fBankCardSubtitleTv),
            requiredView(R.id.fBankCardTitleTv),
            requiredView(R.id.fBankCardToolbar)
        )
    }

    override fun handleSimpleEvent(event: UiEvent.ShowDialog) {
        when (event.event) {
            // Success uses a close listener and passes true, while failure uses the dialog
            // listener and passes false; both are shown under the same tag.
            DialogEventType.PaymentSuccess -> PaymentResultDialogFragment(
                R.drawable.ic_success,
                getString(R.string.message_payment_success),
                R.string.btn_got_it,
                true,
                BankCardCloseListener(this)
            ).also {
                it.setStyle(
                    DialogFragment.STYLE_NO_FRAME,
                    R.style.Theme_Delm8_FullWidthTransparentDialog
                )
            }.show(childFragmentManager, "PaymentResultDialogFragment")

            DialogEventType.PaymentFailed -> PaymentResultDialogFragment(
                R.drawable.ic_attention,
                getString(R.string.message_payment_failed),
                R.string.btn_try_again,
                false,
                BankCardDialogListener(this)
            ).also {
                it.setStyle(
                    DialogFragment.STYLE_NO_FRAME,
                    R.style.Theme_Delm8_FullWidthTransparentDialog
                )
            }.show(childFragmentManager, "PaymentResultDialogFragment")

            // Only dismissing the error leads anywhere: it sends the user home, while cancel and
            // retry do nothing.
            DialogEventType.NoInternet -> showErrorText(
                getString(R.string.subscription_issue_error),
                object : DialogListener {

                    override fun onCancel() {
                    }

                    override fun onDismiss() {
                        viewModel.navigateHome()
                    }

                    override fun onRetry() {
                    }
                }
            )

            else -> super.handleSimpleEvent(event)
        }
    }
}
