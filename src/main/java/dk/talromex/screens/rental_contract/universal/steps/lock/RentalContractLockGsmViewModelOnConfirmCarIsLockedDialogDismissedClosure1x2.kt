/*
 * Returns a copy of the given contents with showConfirmCarIsLockedDialog forced to false and every
 * other field kept, so applying it again changes nothing.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnConfirmCarIsLockedDialogDismissedClosure1x2 :
    suspend (RentalContractLockGsmScreenContents) -> RentalContractLockGsmScreenContents {

    override suspend fun invoke(contents: RentalContractLockGsmScreenContents): RentalContractLockGsmScreenContents =
        contents.copy(showConfirmCarIsLockedDialog = false)
}
