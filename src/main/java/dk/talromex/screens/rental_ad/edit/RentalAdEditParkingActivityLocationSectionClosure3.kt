/*
 * Builds a row-slot composable that shows a blue secondary extra-small button labelled with a
 * parking location's action title. The factory keeps the location in a body object and returns a
 * lambda that hands the row scope on to the body's invoke.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class RentalAdEditParkingActivityLocationSectionClosure3Body(
    private val location: RentalAdEditParking.Location
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The colours come from the blue secondary style instead of the button's own default
        // colours.
        SecondaryXsButton(
            null,
            location.actionTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

internal fun RentalAdEditParkingActivityLocationSectionClosure3(location: RentalAdEditParking.Location): @Composable (RowScope) -> Unit {
    val body = RentalAdEditParkingActivityLocationSectionClosure3Body(location)
    return { p1 -> body(p1) }
}
