/*
 * Builds the contents for a what-happened edit by putting the new text into the field and setting
 * userInputInProgress to true.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal class RentalContractDamageViewModelWhatHappenedValueChangeHandlerOnValueChangeClosure1x1x2(
    private val value: String,
) : suspend (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents {
    /**
     * If whatHappenedField is null the copy leaves it null, so only the in-progress flag changes.
     */
    override suspend fun invoke(contents: RentalContractDamageScreenContents): RentalContractDamageScreenContents =
        contents.copy(
            rentalContractDamage = contents.rentalContractDamage.copy(
                whatHappenedField = contents.rentalContractDamage.whatHappenedField?.copy(
                    value = value,
                ),
            ),
            userInputInProgress = true,
        )
}
