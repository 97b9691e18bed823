/*
 * Turns a loaded car-interior record into screen contents and publishes them to the view model as
 * an Updated state.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.screens.ScreenState

internal class RentalContractCarInteriorViewModelLoadClosure1x2(
    private val viewModel: RentalContractCarInteriorViewModel
) : suspend (RentalContractCarInterior) -> Unit {

    override suspend fun invoke(interior: RentalContractCarInterior) {
        // Every stored picture becomes an Uploaded item, so a fresh load holds no Uploading or
        // Failed items.
        val contents = RentalContractCarInteriorScreenContents(
            interior,
            interior.pictures.map { RentalContractCarInteriorPictureItem.Uploaded(it) },
            false
        )
        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
    }
}
