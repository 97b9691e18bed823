/*
 * Builds the composable for an event's text column, with the factory capturing the event in a body
 * and returning a lambda that forwards the column scope.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * The event's title and subtitle, one above the other.
 */
internal class RidesTabViewRidesTabViewClosure2x2x1x3x3x3Body(
    private val event: UserRides.Section.Event,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(event.title)
        // The subtitle is drawn without a null check, unlike the header's optional subtitle.
        Subtitle(event.subtitle)
    }
}

internal fun RidesTabViewRidesTabViewClosure2x2x1x3x3x3(event: UserRides.Section.Event): @Composable (ColumnScope) -> Unit {
    val body = RidesTabViewRidesTabViewClosure2x2x1x3x3x3Body(event)
    return { p1 -> body(p1) }
}
