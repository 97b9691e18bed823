/*
 * Returns contents with the what-happened field set to the new text and the edit-in-progress flag
 * cleared.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal class RentalContractDamagePresenterOnWhatHappenedChangedClosure2(
    private val whatHappened: String
) : (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents {
    override fun invoke(oldContents: RentalContractDamageScreenContents): RentalContractDamageScreenContents {
        // requireNotNull throws IllegalArgumentException when the damage has no what-happened
        // field, so this must only run when that field exists.
        val field = requireNotNull(oldContents.rentalContractDamage.whatHappenedField).copy(value = whatHappened)
        return oldContents.copy(
            rentalContractDamage = oldContents.rentalContractDamage.copy(whatHappenedField = field),
            textInputEditionInProgress = false
        )
    }
}
