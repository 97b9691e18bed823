/*
 * Suspend predicate checking whether a captured outsideTheCarChecked flag differs from the one in
 * the screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnOutsideTheCarCheckedChangedClosure1x1(
    private val outsideTheCarChecked: Boolean,
) : suspend (RentalContractLockGsmScreenContents) -> Boolean {
    /**
     * Returns true only on a mismatch, e.g. captured true against contents false; equal values
     * give false.
     */
    override suspend operator fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        outsideTheCarChecked != contents.outsideTheCarChecked
}
