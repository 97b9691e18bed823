/*
 * Returns true when the debounced value differs from the stored other-comments value, or while
 * user input is still marked in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal class RentalContractDamageViewModelOtherCommentsValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
    private val value: String,
) : suspend (RentalContractDamageScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractDamageScreenContents): Boolean {
        return value != contents.rentalContractDamage.otherCommentsField?.value
                || contents.userInputInProgress
    }
}
