/*
 * Acts as a suspend function that takes screen contents and returns them with the warning cleared.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

/** Removes the warning from the screen contents. */
internal class RentalContractCarChargingViewModelOnWarningDialogDismissedClosure1x2 :
    suspend (RentalContractCarChargingScreenContents) -> RentalContractCarChargingScreenContents {

    override suspend fun invoke(
        contents: RentalContractCarChargingScreenContents,
    ): RentalContractCarChargingScreenContents {
        // Every field other than the warning keeps its value.
        return contents.copy(warning = null)
    }
}
