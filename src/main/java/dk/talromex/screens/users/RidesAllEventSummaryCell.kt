/*
 * Draws an event's summary text as a Title whose color is chosen from the summary's color value.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.backend.model.domain.users.UserRides.Section.Event.Summary.Color.BLACK
import dk.talromex.backend.model.domain.users.UserRides.Section.Event.Summary.Color.GRAY
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme

internal class RidesAllEventSummaryCellBody(
    private val event: UserRides.Section.Event,
) {
    @Composable
    operator fun invoke(
        scope: BoxScope,
    ) {
        Title(
            text = event.summary.text,
            color =
                when (event.summary.color) {
                    BLACK -> TalroMexTheme.colors.foregroundGray100
                    GRAY -> TitleDefaults.color
                },
        )
    }
}

internal fun RidesAllEventSummaryCell(event: UserRides.Section.Event): @Composable (BoxScope) -> Unit {
    val body = RidesAllEventSummaryCellBody(event)
    return { p1 -> body(p1) }
}
