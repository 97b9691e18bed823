/*
 * Decides whether a what-happened edit needs a contents update.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal class RentalContractDamageViewModelWhatHappenedValueChangeHandlerOnValueChangeClosure1x1x1(
    private val value: String,
) : suspend (RentalContractDamageScreenContents) -> Boolean {
    /**
     * True when the value differs from the stored one or no input is in progress. A null field
     * counts as different.
     */
    override suspend fun invoke(contents: RentalContractDamageScreenContents): Boolean =
        value != contents.rentalContractDamage.whatHappenedField?.value || !contents.userInputInProgress
}
