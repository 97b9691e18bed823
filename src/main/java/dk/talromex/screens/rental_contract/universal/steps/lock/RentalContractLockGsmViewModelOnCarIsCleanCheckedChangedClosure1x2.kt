/*
 * Builds a copy of the given contents with only carIsCleanChecked replaced by the captured value,
 * leaving the passed contents unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnCarIsCleanCheckedChangedClosure1x2(
    private val carIsCleanChecked: Boolean,
) : suspend (RentalContractLockGsmScreenContents) -> RentalContractLockGsmScreenContents {

    override suspend fun invoke(contents: RentalContractLockGsmScreenContents): RentalContractLockGsmScreenContents =
        contents.copy(carIsCleanChecked = carIsCleanChecked)
}
