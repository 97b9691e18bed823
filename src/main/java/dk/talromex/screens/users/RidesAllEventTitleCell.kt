/*
 * Draws an event's title above its subtitle in the given column scope.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RidesAllEventTitleCellBody(
    private val event: UserRides.Section.Event,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        // Call order sets the vertical order inside the column: title first, then subtitle.
        Title(event.title)
        Subtitle(event.subtitle)
    }
}

internal fun RidesAllEventTitleCell(event: UserRides.Section.Event): @Composable (ColumnScope) -> Unit {
    val body = RidesAllEventTitleCellBody(event)
    return { p1 -> body(p1) }
}
