/*
 * Builds a copy of the given contents with only nothingInCarChecked replaced by the captured
 * value, leaving the contents passed in unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnNothingInCarCheckedChangedClosure1x2(
    private val nothingInCarChecked: Boolean,
) : suspend (RentalContractLockGsmScreenContents) -> RentalContractLockGsmScreenContents {

    override suspend fun invoke(contents: RentalContractLockGsmScreenContents): RentalContractLockGsmScreenContents =
        contents.copy(nothingInCarChecked = nothingInCarChecked)
}
