/*
 * Observer that copies each emitted Boolean onto a MaterialButton's enabled state.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.otp_code

import com.google.android.material.button.MaterialButton

class ButtonEnabledBinding(private val button: MaterialButton) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) = with(button) { this.isEnabled = isEnabled }
}
