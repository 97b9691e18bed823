/*
 * Supplies the content lambda for a button row: a blue secondary medium button labelled with the
 * action's actionTitle. The factory captures the action and activity in a body object, and the
 * returned lambda forwards each call, with the row scope, to that body's invoke.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class ActionButtonRowContentBody(
    private val action: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action,
    private val activity: RentalBookingRentalDetailsActivity
) {
    @Composable
    operator fun invoke(buttonRowScope: ButtonRowScope) {
        // The first argument is built anew on each composition from the same action and activity.
        // The button is called on the row scope so it lays out as a child of the row.
        buttonRowScope.SecondaryMediumButton(RentalBookingRentalDetailsActivityOptionElementViewClosure4x1x1(action, activity), action.actionTitle, ButtonDefaults.colors(SecondaryButtonStyle.Blue))
    }
}

internal fun ActionButtonRowContent(action: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action, activity: RentalBookingRentalDetailsActivity): @Composable (ButtonRowScope) -> Unit {
    val body = ActionButtonRowContentBody(action, activity)
    return { p1 -> body(p1) }
}
