package app.pointer

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the pointer input block on the given scope.
class PointerInputLambdaB(
    @JvmField val block: suspend (PointerInputScope) -> Unit,
    @JvmField val scope: PointerInputScope
) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutine scope argument is ignored; block always runs on the captured
     * PointerInputScope.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block.invoke(scope)
    }
}
