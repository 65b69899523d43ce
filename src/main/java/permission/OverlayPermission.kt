package permission

import android.content.Context
import app.common.AppUtils

/** Whether this app may draw over other apps (the next-stop window). */
fun Context.hasOverlayPermission(): Boolean = AppUtils.hasOverlayPermission(this)
