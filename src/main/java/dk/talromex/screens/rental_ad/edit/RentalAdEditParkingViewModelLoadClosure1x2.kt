/*
 * Turns a loaded RentalAdEditParking into the screen's contents and hands the view model an
 * Updated state built from it.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.screens.ScreenState

internal class RentalAdEditParkingViewModelLoadClosure1x2(
    private val viewModel: RentalAdEditParkingViewModel,
) : suspend (RentalAdEditParking) -> Unit {

    override suspend fun invoke(rentalAdEditParking: RentalAdEditParking) {
        // The same loaded object fills both of the first two constructor arguments, so they start
        // identical, and the two flags are passed by position.
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalAdEditParkingScreenContents(
                    rentalAdEditParking,
                    rentalAdEditParking,
                    true,
                    false
                )
            )
        )
    }
}
