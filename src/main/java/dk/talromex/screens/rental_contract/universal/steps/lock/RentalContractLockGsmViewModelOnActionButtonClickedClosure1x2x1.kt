/*
 * Predicate over screen contents that holds only while the confirm-car-is-locked dialog is not
 * shown.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnActionButtonClickedClosure1x2x1 :
    suspend (RentalContractLockGsmScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        !contents.showConfirmCarIsLockedDialog
}
