/*
 * Builds a column-slot composable that stacks a parking option's title above its description. The
 * factory keeps the option in a body object and returns a lambda that hands the column scope to
 * it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdEditParkingActivityParkingSectionClosure1x2Body(
    private val parkingOption: RentalAdEditParking.Parking.Option
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The title is emitted first, so it renders above the subtitle in the column.
        Title(parkingOption.title)
        Subtitle(parkingOption.description)
    }
}

internal fun RentalAdEditParkingActivityParkingSectionClosure1x2(parkingOption: RentalAdEditParking.Parking.Option): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditParkingActivityParkingSectionClosure1x2Body(parkingOption)
    return { p1 -> body(p1) }
}
