/*
 * Returns true only when the captured glove compartment value differs from gloveCompartmentChecked
 * in the given contents; for example, true against true gives false.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

internal class RentalContractLockGsmViewModelOnGloveCompartmentCheckedChangedClosure1x1(
    private val gloveCompartmentChecked: Boolean,
) : suspend (RentalContractLockGsmScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        gloveCompartmentChecked != contents.gloveCompartmentChecked
}
