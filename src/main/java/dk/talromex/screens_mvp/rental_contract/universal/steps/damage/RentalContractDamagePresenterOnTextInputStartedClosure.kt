/*
 * Asks for a state update only when no text edit is already marked in progress, so repeated starts
 * are ignored.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal object RentalContractDamagePresenterOnTextInputStartedClosure : (RentalContractDamageScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalContractDamageScreenContents): Boolean = !oldContents.textInputEditionInProgress
}
