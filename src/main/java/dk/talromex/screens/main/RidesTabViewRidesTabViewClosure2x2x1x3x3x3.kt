package dk.talromex.screens.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * The event's title and subtitle, one above the other.
 */
internal class RidesTabViewRidesTabViewClosure2x2x1x3x3x3(
    private val event: UserRides.Section.Event,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cell: ColumnScope) {
        Title(event.title)
        Subtitle(event.subtitle)
    }
}
