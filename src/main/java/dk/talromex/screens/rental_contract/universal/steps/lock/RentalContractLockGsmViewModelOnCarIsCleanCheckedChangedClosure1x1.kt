/*
 * Returns true only when the captured car-is-clean value differs from the one in the given
 * contents; equal values yield false.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnCarIsCleanCheckedChangedClosure1x1(
    private val carIsCleanChecked: Boolean,
) : suspend (RentalContractLockGsmScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        carIsCleanChecked != contents.carIsCleanChecked
}
