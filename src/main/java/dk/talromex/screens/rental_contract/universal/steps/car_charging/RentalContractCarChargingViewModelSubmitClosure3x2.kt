/*
 * Holds one update response and, when invoked, returns the screen contents with their warning
 * replaced by the response's warning.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse

/** Puts the response's warning into the screen contents. */
internal class RentalContractCarChargingViewModelSubmitClosure3x2(
    private val updateRentalContractCarChargingResponse: UpdateRentalContractCarChargingResponse,
) : suspend (RentalContractCarChargingScreenContents) -> RentalContractCarChargingScreenContents {

    override suspend fun invoke(
        contents: RentalContractCarChargingScreenContents,
    ): RentalContractCarChargingScreenContents {
        // A null warning in the response clears any warning shown; every other field keeps its
        // value.
        return contents.copy(warning = updateRentalContractCarChargingResponse.warning)
    }
}
