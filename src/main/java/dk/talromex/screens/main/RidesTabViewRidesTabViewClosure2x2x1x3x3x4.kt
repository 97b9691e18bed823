/*
 * Builds the composable for an event's summary in a box cell; the factory captures the event in a
 * body and returns a forwarding lambda.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

/**
 * The event's summary text, in the colour the summary names.
 */
internal class RidesTabViewRidesTabViewClosure2x2x1x3x3x4Body(
    private val event: UserRides.Section.Event,
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        val text = event.summary.text
        // BLACK takes the theme's foregroundGray100 and GRAY its foregroundGray70; because this
        // when is an expression with no else branch, adding a Color constant stops compilation
        // until it is mapped here.
        val color = when (event.summary.color) {
            UserRides.Section.Event.Summary.Color.BLACK -> TalroMexTheme.colors.foregroundGray100
            UserRides.Section.Event.Summary.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
        }

        Title(text, color = color)
    }
}

internal fun RidesTabViewRidesTabViewClosure2x2x1x3x3x4(event: UserRides.Section.Event): @Composable (BoxScope) -> Unit {
    val body = RidesTabViewRidesTabViewClosure2x2x1x3x3x4Body(event)
    return { p1 -> body(p1) }
}
