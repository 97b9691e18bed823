/*
 * Marks a text edit as in progress. The text-field closures clear this flag again when they write
 * their new value.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal object RentalContractDamagePresenterOnTextInputStartedClosure2 : (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents {
    override fun invoke(oldContents: RentalContractDamageScreenContents): RentalContractDamageScreenContents =
        oldContents.copy(textInputEditionInProgress = true)
}
