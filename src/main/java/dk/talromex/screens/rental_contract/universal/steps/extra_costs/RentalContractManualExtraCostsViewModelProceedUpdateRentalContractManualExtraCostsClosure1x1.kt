/*
 * Maps the screen contents inside a state with contents into the update request for manual extra
 * costs, one request field per cost amount or waiver flag.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.screens.ScreenState

/**
 * Builds the update request from the amounts entered on the screen.
 */
internal class RentalContractManualExtraCostsViewModelProceedUpdateRentalContractManualExtraCostsClosure1x1 :
    suspend (ScreenState.ScreenStateWithContents<RentalContractManualExtraCostsScreenContents>) -> UpdateRentalContractManualExtraCosts {

    /**
     * Each amount is null when its cost entry is null. missingFuelAmount is read from the fuel
     * entry, and both waiver booleans pass through unchanged.
     */
    override suspend fun invoke(
        contents: ScreenState.ScreenStateWithContents<RentalContractManualExtraCostsScreenContents>,
    ): UpdateRentalContractManualExtraCosts = UpdateRentalContractManualExtraCosts(
        excessFuelAmount = contents.contents.rentalContractManualExtraCosts.excessFuel?.amount,
        missingFuelAmount = contents.contents.rentalContractManualExtraCosts.fuel?.amount,
        otherCosts = contents.contents.rentalContractManualExtraCosts.otherCosts?.amount,
        waiveLateReturn = contents.contents.waiveLateReturn,
        waiveLowBattery = contents.contents.waiveLowBattery,
    )
}
