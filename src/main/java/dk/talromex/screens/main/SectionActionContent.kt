/*
 * Builds the trailing composable for a section's title row: the factory captures the section and
 * view model in a body and returns a lambda forwarding the row scope.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

/**
 * The section's action as a small secondary button; a section without an action shows nothing.
 */
internal class SectionActionContentBody(
    private val section: UserRides.Section,
    private val viewModel: RidesTabViewModel,
) {
    @Composable
    operator fun invoke(separator: RowScope) {
        // The click handler is a RidesAllClickAction bound to this section and action, so a tap
        // passes the section title and the action's filter to the view model; the button uses the
        // blue secondary colours.
        section.action?.let { action ->
            SecondaryXsButton(
                RidesAllClickAction(
                    viewModel = viewModel,
                    section = section,
                    action = action,
                ),
                action.title,
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        }
    }
}

internal fun SectionActionContent(section: UserRides.Section, viewModel: RidesTabViewModel): @Composable (RowScope) -> Unit {
    val body = SectionActionContentBody(section, viewModel)
    return { p1 -> body(p1) }
}
