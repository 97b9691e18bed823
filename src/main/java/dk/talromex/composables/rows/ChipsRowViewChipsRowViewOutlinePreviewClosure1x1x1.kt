/*
 * Supplies an action handler for outline previews; any Action passed to it is discarded.
 */
package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.actions.Action

internal class ChipsRowViewChipsRowViewOutlinePreviewClosure1x1x1 : suspend (Action) -> Unit {

    // Previews ignore actions.
    override suspend fun invoke(action: Action) {
    }
}
