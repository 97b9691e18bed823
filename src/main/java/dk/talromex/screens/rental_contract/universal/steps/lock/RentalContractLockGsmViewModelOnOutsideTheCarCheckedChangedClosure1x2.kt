/*
 * Suspend transform returning the screen contents with outsideTheCarChecked set to the captured
 * value.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnOutsideTheCarCheckedChangedClosure1x2(
    private val outsideTheCarChecked: Boolean,
) : suspend (RentalContractLockGsmScreenContents) -> RentalContractLockGsmScreenContents {
    /**
     * The data-class copy keeps every other field as it is and leaves the passed-in contents
     * unmodified.
     */
    override suspend operator fun invoke(contents: RentalContractLockGsmScreenContents): RentalContractLockGsmScreenContents =
        contents.copy(
            outsideTheCarChecked = outsideTheCarChecked,
        )
}
