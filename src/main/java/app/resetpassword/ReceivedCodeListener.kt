/*
 * Answers a fragment result carrying a received code by opening NewPasswordFragment, with the
 * recipient, that code and the reset view model's login type as its arguments.
 */
package app.resetpassword

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalrilia.routeplanner.presentation.auth.fragment.new_password.NewPasswordFragment
import com.zalrilia.routeplanner.presentation.auth.fragment.reset_password.ResetPasswordFragment

class ReceivedCodeListener(
  private val fragment: ResetPasswordFragment,
  private val recipient: String
) : (String, Bundle) -> Unit {

  override fun invoke(requestKey: String, bundle: Bundle) {
    // Throws if the bundle lacks received_code or holds a non-String value there.
    val receivedCode = bundle.get("received_code") as String
    val loginType = fragment.viewModel.loginType
    with(fragment) {
      navigateTo(NewPasswordFragment().apply {
        arguments = bundleOf(
          "phone_number" to recipient,
          "otp_code_key" to receivedCode,
          "otp_type" to loginType
        )
      }, false)
    }
  }
}
