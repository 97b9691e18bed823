/*
 * Returns a copy of the contents with textInputEditionInProgress set to true and every other field
 * kept as it was.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditDeactivateReasonPresenterOnTextInputStartedClosure2 : (RentalAdEditDeactivateReasonScreenContents) -> RentalAdEditDeactivateReasonScreenContents {
	override fun invoke(oldContents: RentalAdEditDeactivateReasonScreenContents) = oldContents.copy(textInputEditionInProgress = true)
}
