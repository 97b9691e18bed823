/*
 * Holds one update response and, when invoked with the screen contents, reports whether the
 * response's warning differs from the warning now on screen.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse

/** Tells whether the response carries a different warning than the one shown. */
internal class RentalContractCarChargingViewModelSubmitClosure3x1(
    private val updateRentalContractCarChargingResponse: UpdateRentalContractCarChargingResponse,
) : suspend (RentalContractCarChargingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractCarChargingScreenContents): Boolean {
        val current = contents.warning
        // The comparison uses equality, so two null warnings give false, while null against a
        // warning gives true.
        return current != updateRentalContractCarChargingResponse.warning
    }
}
