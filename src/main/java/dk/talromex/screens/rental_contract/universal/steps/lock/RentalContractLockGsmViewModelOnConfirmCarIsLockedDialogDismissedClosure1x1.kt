/*
 * Reports whether the confirm-car-is-locked dialog is currently shown, read directly from the
 * given contents, with no captured state.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnConfirmCarIsLockedDialogDismissedClosure1x1 :
    suspend (RentalContractLockGsmScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        contents.showConfirmCarIsLockedDialog
}
