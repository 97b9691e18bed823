/*
 * Tells whether a what-happened edit must update the contents: true when the text differs from the
 * stored value or a text edit is in progress.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal class RentalContractDamagePresenterOnWhatHappenedChangedClosure(
    private val whatHappened: String
) : (RentalContractDamageScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalContractDamageScreenContents): Boolean = whatHappened != oldContents.rentalContractDamage.whatHappenedField?.value ||
        oldContents.textInputEditionInProgress
}
