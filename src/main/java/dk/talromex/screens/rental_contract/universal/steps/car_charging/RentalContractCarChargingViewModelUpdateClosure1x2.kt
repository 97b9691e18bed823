/*
 * Handles a loaded car charging step by building new screen contents around it and storing them in
 * the view model as an Updated state.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import dk.talromex.screens.ScreenState

/** Shows the loaded car charging step without a warning. */
internal class RentalContractCarChargingViewModelUpdateClosure1x2(
    private val viewModel: RentalContractCarChargingViewModel,
) : suspend (RentalContractCarCharging) -> Unit {

    override suspend fun invoke(charging: RentalContractCarCharging) {
        // The contents are built new rather than copied, so nothing from the earlier contents,
        // such as a warning, carries over.
        val newContents = RentalContractCarChargingScreenContents(null, charging, null)
        val newState = ScreenState.ScreenStateWithContents.Updated(newContents)
        viewModel.updateState(newState)
    }
}
