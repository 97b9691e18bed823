/*
 * Returns a copy of the contents with the confirm-car-is-locked dialog flag set to true, leaving
 * every other field unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnActionButtonClickedClosure1x2x2 :
    suspend (RentalContractLockGsmScreenContents) -> RentalContractLockGsmScreenContents {

    override suspend fun invoke(contents: RentalContractLockGsmScreenContents): RentalContractLockGsmScreenContents =
        contents.copy(showConfirmCarIsLockedDialog = true)
}
