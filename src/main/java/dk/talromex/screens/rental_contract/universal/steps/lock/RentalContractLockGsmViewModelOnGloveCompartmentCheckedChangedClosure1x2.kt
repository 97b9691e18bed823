/*
 * Builds a copy of the given contents with only gloveCompartmentChecked replaced by the captured
 * value, while the contents passed in stay as they were.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnGloveCompartmentCheckedChangedClosure1x2(
    private val gloveCompartmentChecked: Boolean,
) : suspend (RentalContractLockGsmScreenContents) -> RentalContractLockGsmScreenContents {

    override suspend fun invoke(contents: RentalContractLockGsmScreenContents): RentalContractLockGsmScreenContents =
        contents.copy(gloveCompartmentChecked = gloveCompartmentChecked)
}
