/*
 * Forwards pre-fling and post-fling velocities to an optional connection, reporting zero
 * consumption when none is set; parentSupplier by default reads the current parent field on each
 * call.
 */
package nestedscroll

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

internal class NestedScrollDispatcher {
    var parent: CoroutineScope? = null
    var connection: NestedScrollConnection? = null

    var parentSupplier: () -> CoroutineScope? = { parent }

    suspend fun dispatchPreFling(available: Velocity): Velocity {
        return connection?.onPreFling(available) ?: Velocity.Zero
    }

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        return connection?.onPostFling(consumed, available) ?: Velocity.Zero
    }
}
