/*
 * Screen that takes a one-time code, shows the masked phone or email it was sent to, and passes
 * input and results between the views and OtpCodeViewModel. While resumed, it registers an SMS
 * broadcast receiver and starts Play services SMS user consent. A successful broadcast launches
 * the consent activity, and that activity's result is scanned for a six-digit code, which is typed
 * into the code view. View model LiveData streams drive the verify button, code submission, the
 * final result and the resend countdown, through small handler classes that reach back through the
 * internal binding and viewModel. The arguments verification_type, otp_type and phone_number must
 * be present, while resend_seconds may be missing.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.otp_code

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.auth.otp.BackPressCallback
import app.auth.otp.ClickDispatcher
import app.auth.otp.DialogClickListener
import app.auth.otp.OtpCodeViewModel
import app.auth.otp.OtpInputListener
import app.auth.otp.ResendMessageAction
import app.auth.otp.ViewClickListener
import app.auth.otp.WrongCodeAction
import app.binding.FragmentOtpCodeBinding
import app.common.AppUtils
import app.fragment.runSafely
import livedata.observe
import app.route.viewmodel.BaseViewModel
import garvefen.UiState
import app.tasks.ISupportProvider
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.common.type.OTPVerificationType
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Matcher
import java.util.regex.Pattern

class OTPCodeFragment : BaseNavigationFragment<ViewBinding>() {
    /**
     * Created on first access with the base class's viewModelFactory. The handler classes use this
     * same instance through the property.
     */
    val viewModel: OtpCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OtpCodeViewModel::class.java)
    }

    override fun getFragmentViewModel(): BaseViewModel = viewModel

    /**
     * Reacts to the SMS user consent broadcast: when the status is SUCCESS, it launches the
     * consent intent found in the extras so the user can approve reading the message. Any other
     * status code is ignored, and any exception is printed instead of escaping onReceive.
     */
    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                    intent.extras?.apply {
                        if (intent.hasExtra(SmsRetriever.EXTRA_STATUS)) {
                            (getParcelable<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status)?.apply {
                                when (statusCode) {
                                    CommonStatusCodes.SUCCESS -> {
                                        val messageIntent =
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                                            } else {
                                                getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                            }
                                        if (messageIntent != null) {
                                            try {
                                                startActivityForResult(
                                                    messageIntent,
                                                    smsConsentRequestCode
                                                )
                                            } catch (e: ActivityNotFoundException) {
                                                // When no activity can handle the consent intent,
                                                // the error is only printed and no code is filled
                                                // in.
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Must match the request code checked in onActivityResult. It is declared after smsReceiver
     * but is set during construction, well before onResume can register the receiver.
     */
    private val smsConsentRequestCode = 1462
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the consent request with RESULT_OK and a non-null Intent is handled, so a declined
        // consent leaves the code view untouched.
        if (requestCode == smsConsentRequestCode) {
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                // Get SMS message content
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // Extract one-time code from the message and complete verification
                if (message != null && message.contains("Acme", true)) {
                    // The word boundaries select the first standalone run of exactly six digits.
                    // For example, "Acme code 482913, valid 10 min" yields "482913", while
                    // "1234567" gives no match.
                    val pattern = Pattern.compile("\\b\\d{6}\\b")
                    val matcher: Matcher = pattern.matcher(message)
                    val code = if (matcher.find()) matcher.group() else null
                    // Posting defers setOTP to the view's UI queue, and nothing is set when no
                    // code was found.
                    binding.apply { fOtpCodeV.post { code?.let { fOtpCodeV.setOTP(it) } } }
                }
            }
        }
    }

    /**
     * The receiver registered here is unregistered in onPause, so it is live only while the screen
     * is resumed. startSmsUserConsent(null) accepts a message from any sender.
     */
    override fun onResume() {
        super.onResume()

        // Only senders holding SEND_PERMISSION can deliver to this receiver. From API 33 an export
        // flag must be passed, and it is exported because the broadcast comes from Play services,
        // outside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }

        // Start receiving SMS Message
        SmsRetriever.getClient(requireContext()).also { client ->
            client.startSmsUserConsent(null).addOnSuccessListener {
                // Successfully started retriever, expect broadcast intent
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWindowBackground(R.color.background_100)

        // region Set textual contents containing data
        val verificationType = requireArguments()["verification_type"] as OTPVerificationType

        // The verification_type argument must be an OTPVerificationType, or the cast throws. Both
        // phone types share the same texts, while RESET_PASSWORD has its own toolbar, header and
        // body template.
        val toolbarTextId = when (verificationType) {
            OTPVerificationType.VERIFY_PHONE,
            OTPVerificationType.COMPLETE_REGISTRATION -> R.string.toolbar_title_otp

            OTPVerificationType.RESET_PASSWORD -> R.string.toolbar_title_reset_password
        }
        val (headerTextId, bodyTextId) = when (verificationType) {
            OTPVerificationType.VERIFY_PHONE,
            OTPVerificationType.COMPLETE_REGISTRATION -> R.string.digits_6_otp_code to
                    R.string.complete_registration_otp_template

            OTPVerificationType.RESET_PASSWORD -> R.string.reset_password to
                    R.string.reset_password_otp_template
        }

        binding.apply {
            fOtpCodeToolbar.setTitle(toolbarTextId)
            fOtpCodeTitleTv.setText(headerTextId)

            var otpType = requireArguments()["otp_type"] as String
            var phone = when (otpType) {
                "phone" -> with(AppUtils) { (requireArguments()["phone_number"] as String).maskSensitive() }
                "email" -> {
                    val email = requireArguments()["phone_number"] as String
                    val parts = email.split("@")
                    if (parts.size == 2) {
                        val username = parts[0]
                        val domain = parts[1]

                        // Masking the username part while leaving the domain part unchanged
                        val maskedUsername =
                            if (username.length > 1) "${username.first()}${"*".repeat(username.length - 1)}" else username
                        "$maskedUsername@$domain"
                    } else
                        email
                }
                else -> with(AppUtils) { (requireArguments()["phone_number"] as String).maskSensitive() }
            }
            // The masked value fills the placeholder in the body template.
            fOtpCodeSubtitleTv.text = getString(bodyTextId, phone)
        }
        // Signal fragment wants to consume back key presses on its own
        with(requireActivity().onBackPressedDispatcher) {
            // The callback is bound to viewLifecycleOwner, so it is removed with the view and does
            // not pile up when the view is recreated.
            addCallback(viewLifecycleOwner, onBackPressed = BackPressCallback(this@OTPCodeFragment))
        }

        // region Register event listeners
        binding.apply {
            fOtpResendCodeTv.setOnClickListener(
                ClickDispatcher(this@OTPCodeFragment, 0),
            )
            fVerifyBtn.setOnClickListener(
                DialogClickListener(
                    this@OTPCodeFragment,
                    this,
                    0,
                ),
            )
            fOtpCodeV.setOtpListener(
                OtpInputListener(this@OTPCodeFragment),
            )
            fOtpCodeToolbar.setNavigationOnClickListener(
                ViewClickListener(this@OTPCodeFragment, 0),
            )
        }
        // endregion

        binding.apply { fOtpCodeV.post(ISupportProvider(this@OTPCodeFragment, 12)) }

        // Resend starts disabled and is enabled only by the timerFinished observer below. Each
        // timer tick disables it again.
        binding.fOtpResendCodeTv.apply { isEnabled = false }

        binding.fVerifyBtn.also {
            // The verify button's enabled state follows isSharingLive.
            observe(viewModel.isSharingLive, ButtonEnabledBinding(it))
        }
        // The message stream delivers a code to submit. The error stream delivers a string that
        // PhoneVerifiedHandler publishes as the fragment result before it closes the screen.
        observe(viewModel.message, OtpCodeValidHandler(this))
        observe(viewModel.error, PhoneVerifiedHandler(this))
        observe(viewModel.timer, TimerChangedHandler(this))
        observe(viewModel.timerFinished) {
            binding.apply {
                fOtpResendCodeTv.setText(R.string.resend_code)
                fOtpResendCodeTv.isEnabled = true
            }
        }

        // When resend_seconds is missing, null is passed to the view model.
        viewModel.startResendCodeTimer(requireArguments()["resend_seconds"] as Long?)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentOtpCodeBinding.inflate(inflater, container, false)

    /**
     * Casts the base class's binding to this layout's type. It is internal so the handler classes
     * in this module can reach the views.
     */
    internal val binding get() = viewBinding as FragmentOtpCodeBinding

    /**
     * Two dialog events map to actions run through runSafely, and every other event goes to the
     * base implementation.
     */
    override fun handleSimpleEvent(event: UiState.ShowDialog) {
        when (event.event) {
            DialogEventType.OTPCodeInvalid -> runSafely(
                WrongCodeAction(this),
            )

            DialogEventType.OTPSentAgain -> runSafely(
                ResendMessageAction(this),
            )

            else -> super.handleSimpleEvent(event)
        }
    }

    /**
     * Closes the screen by calling the activity's onBackPressed. PhoneVerifiedHandler and
     * navigateBack both rely on it.
     */
    fun closeScreen() {
        runSafely {
            requireActivity().onBackPressed()
        }
    }

    /** Back from the code screen: the screen it was opened from shows again. */
    fun navigateBack() = closeScreen()

    override fun onPause() {
        super.onPause()

        // Undoes the registration made in onResume. Unregistering a receiver that is not
        // registered throws, so the two calls must stay paired.
        requireContext().unregisterReceiver(smsReceiver)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
