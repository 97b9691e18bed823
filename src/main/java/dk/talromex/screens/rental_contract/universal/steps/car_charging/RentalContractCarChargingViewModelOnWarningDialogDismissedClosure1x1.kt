package dk.talromex.screens.rental_contract.universal.steps.car_charging

/** Tells whether the screen currently shows a warning. */
internal class RentalContractCarChargingViewModelOnWarningDialogDismissedClosure1x1 :
    suspend (RentalContractCarChargingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractCarChargingScreenContents): Boolean {
        // Only null counts as no warning, so any non-null warning value, even an empty one,
        // reports true.
        return contents.warning != null
    }
}
