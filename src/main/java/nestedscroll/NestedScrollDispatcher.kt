package nestedscroll

import androidx.compose.ui.unit.Velocity
import app.coroutines.b0_2

internal class NestedScrollDispatcher {
    var parent: b0_2? = null
    var connection: NestedScrollConnection? = null

    /**
     * Reads parent on each call, so later changes to parent are seen.
     */
    var parentSupplier: () -> b0_2? = { parent }

    /**
     * No connection means nothing is consumed.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        return connection?.onPreFling(available) ?: Velocity.Zero
    }

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        return connection?.onPostFling(consumed, available) ?: Velocity.Zero
    }
}
