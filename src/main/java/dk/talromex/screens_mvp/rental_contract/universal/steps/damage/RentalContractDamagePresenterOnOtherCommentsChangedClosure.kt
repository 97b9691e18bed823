/*
 * Tells whether an other-comments edit must update the contents: true when the text differs from
 * the stored value or a text edit is in progress.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal class RentalContractDamagePresenterOnOtherCommentsChangedClosure(
    private val otherComments: String
) : (RentalContractDamageScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalContractDamageScreenContents): Boolean = otherComments != oldContents.rentalContractDamage.otherCommentsField?.value ||
        oldContents.textInputEditionInProgress
}
