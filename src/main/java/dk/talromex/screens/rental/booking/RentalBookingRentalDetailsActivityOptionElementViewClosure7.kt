/*
 * Renders, inside a box cell, an extra-small blue secondary button labelled with a list control's
 * actionTitle. The factory captures only the control, and the returned lambda passes the box scope
 * through to the body.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class RentalBookingRentalDetailsActivityOptionElementViewClosure7Body(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // The control must be a List, because any other subtype throws ClassCastException at this
        // cast. The button's first argument is null.
        SecondaryXsButton(null, (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.List).actionTitle, ButtonDefaults.colors(SecondaryButtonStyle.Blue))
    }
}

internal fun RentalBookingRentalDetailsActivityOptionElementViewClosure7(control: RentalBookingOptions.Section.LegacySection.Element.Option.Control): @Composable (BoxScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityOptionElementViewClosure7Body(control)
    return { p1 -> body(p1) }
}
