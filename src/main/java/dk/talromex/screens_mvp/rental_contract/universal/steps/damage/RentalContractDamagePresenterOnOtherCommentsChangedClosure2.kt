/*
 * Returns contents with the other-comments field set to the new text and the edit-in-progress flag
 * cleared.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal class RentalContractDamagePresenterOnOtherCommentsChangedClosure2(
    private val otherComments: String
) : (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents {
    override fun invoke(oldContents: RentalContractDamageScreenContents): RentalContractDamageScreenContents {
        // requireNotNull throws IllegalArgumentException when the damage has no other-comments
        // field, so this must only run when that field exists.
        val field =
            requireNotNull(oldContents.rentalContractDamage.otherCommentsField).copy(value = otherComments)
        return oldContents.copy(
            rentalContractDamage = oldContents.rentalContractDamage.copy(otherCommentsField = field),
            textInputEditionInProgress = false
        )
    }
}
