/*
 * Renders a pill option control as an extra-small blue secondary button showing the pill's text.
 * The factory wraps a body that holds the control in a lambda taking a BoxScope, which callers use
 * as the button cell content.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

import androidx.compose.foundation.layout.BoxScope

internal class RentalBookingRentalDetailsActivityOptionElementViewClosure10Body(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control,
) {
    @Composable
    operator fun invoke(buttonCellScope: BoxScope) {
        // The control must be a Pill; any other variant throws ClassCastException when this cell
        // is composed.
        SecondaryXsButton(
            null,
            (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Pill).text,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}

internal fun RentalBookingRentalDetailsActivityOptionElementViewClosure10(control: RentalBookingOptions.Section.LegacySection.Element.Option.Control): @Composable (BoxScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityOptionElementViewClosure10Body(control)
    return { p1 -> body(p1) }
}
