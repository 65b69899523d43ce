package ui

import android.Manifest
import app.ui.base.ViewBindingActivity

/** After the location explanation: asks for the location permissions, then runs [accepted] or [rational]. */
class PermissionDoneLambda(
    private val host: ViewBindingActivity<*>,
    private val accepted: () -> Unit,
    private val rational: () -> Unit
) : () -> Unit {
    override fun invoke() = host.requestPermissions(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        accepted, {}, rational
    )
}
