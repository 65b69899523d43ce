package ui

import android.Manifest
import android.os.Build
import app.ui.base.ViewBindingActivity

/** After the notification explanation: asks for the notification permission (Android 13+), then runs [accepted] or [rational]. */
class NotificationPermissionVerifyLambda(
    private val host: ViewBindingActivity<*>,
    private val accepted: () -> Unit,
    private val rational: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            host.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), accepted, {}, rational)
        else accepted()
    }
}
