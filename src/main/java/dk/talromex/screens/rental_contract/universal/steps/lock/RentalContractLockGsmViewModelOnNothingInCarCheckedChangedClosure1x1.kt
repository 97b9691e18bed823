/*
 * Returns true only when the captured nothing-in-car value differs from nothingInCarChecked in the
 * given contents, so an unchanged checkbox yields false.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnNothingInCarCheckedChangedClosure1x1(
    private val nothingInCarChecked: Boolean,
) : suspend (RentalContractLockGsmScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        nothingInCarChecked != contents.nothingInCarChecked
}
