/*
 * Builds the composable for a header's text column; the factory captures the header in a body and
 * returns a lambda forwarding the column scope.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * The header's title, with its subtitle below when it has one.
 */
internal class RidesTabViewRidesTabViewClosure2x2x1x2x3Body(
    private val header: UserRides.Header,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(header.title)

        // A null subtitle adds no second line, so the column holds only the title.
        header.subtitle?.let { subtitle ->
            Subtitle(subtitle)
        }
    }
}

internal fun RidesTabViewRidesTabViewClosure2x2x1x2x3(header: UserRides.Header): @Composable (ColumnScope) -> Unit {
    val body = RidesTabViewRidesTabViewClosure2x2x1x2x3Body(header)
    return { p1 -> body(p1) }
}
