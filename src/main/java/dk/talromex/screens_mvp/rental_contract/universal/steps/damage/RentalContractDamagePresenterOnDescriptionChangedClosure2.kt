/*
 * Builds new screen contents with the description field set to the given text, leaving the rest
 * unchanged.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal class RentalContractDamagePresenterOnDescriptionChangedClosure2(
    private val description: String
) : (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents {
    override fun invoke(oldContents: RentalContractDamageScreenContents): RentalContractDamageScreenContents = oldContents.copy(
        rentalContractDamage = oldContents.rentalContractDamage.copy(
            descriptionField = oldContents.rentalContractDamage.descriptionField.copy(value = description)
        ),
        textInputEditionInProgress = false
    )
}
