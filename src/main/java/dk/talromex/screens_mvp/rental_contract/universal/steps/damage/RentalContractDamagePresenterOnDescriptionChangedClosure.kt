/*
 * Tells whether a description edit must update the contents: true when the text differs from the
 * stored value or a text edit is still marked in progress.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal class RentalContractDamagePresenterOnDescriptionChangedClosure(
    private val description: String
) : (RentalContractDamageScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalContractDamageScreenContents): Boolean = description != oldContents.rentalContractDamage.descriptionField.value ||
        oldContents.textInputEditionInProgress
}
