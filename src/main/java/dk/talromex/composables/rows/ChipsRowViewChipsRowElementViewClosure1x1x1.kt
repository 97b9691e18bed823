/*
 * Holds one chip element and an action handler so a coroutine can forward that element's action.
 */
package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.ChipsRow
import kotlinx.coroutines.CoroutineScope

internal class ChipsRowViewChipsRowElementViewClosure1x1x1(
    private val onAction: suspend (Action) -> Unit,
    private val element: ChipsRow.Element,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; only the stored element's action reaches onAction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onAction(element.action)
    }
}
