/*
 * Serializable state for the car charging step of a rental contract, holding an optional warning,
 * the charging data and an optional support phone blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractCarChargingScreenContents(
    val warning: UpdateRentalContractCarChargingResponse.Warning?,
    val rentalContractCarCharging: RentalContractCarCharging,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
) : RentalContractStepContents {

    /**
     * Computed on every read rather than stored, so it follows whatever charging data the instance
     * holds.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractCarCharging.menuActions

    /**
     * The companion is empty, so the optics file can attach lenses to it as extension properties.
     */
    companion object
}
