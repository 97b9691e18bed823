package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior
import dk.talromex.screens.ScreenState

/** Success handler for update: shows the loaded car interior step. */
internal class RentalContractCheckCarInteriorViewModelUpdateClosure1x2(
    private val viewModel: RentalContractCheckCarInteriorViewModel
) : suspend (RentalContractCheckCarInterior) -> Unit {

    override suspend fun invoke(interior: RentalContractCheckCarInterior) {
        // Each successful load replaces the contents outright, and supportPhoneBlocker is reset
        // to null so an earlier blocker is not shown again.
        viewModel.updateState(
            newState = ScreenState.ScreenStateWithContents.Updated(
                RentalContractCheckCarInteriorScreenContents(
                    rentalContractCheckCarInterior = interior,
                    supportPhoneBlocker = null
                )
            )
        )
    }
}
