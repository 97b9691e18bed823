package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that forwards one fixed action to the handler; the scope argument is never used.
 */
internal class CellRowViewCellRowViewOnClickClosure1x1x1x1(
    private val onAction: suspend (Action) -> Any?,
    private val action: Action,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onAction(action)
    }
}
