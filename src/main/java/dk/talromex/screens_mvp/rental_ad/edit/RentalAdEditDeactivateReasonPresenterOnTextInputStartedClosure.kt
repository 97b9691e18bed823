/*
 * Returns true only while textInputEditionInProgress is still false.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditDeactivateReasonPresenterOnTextInputStartedClosure : (RentalAdEditDeactivateReasonScreenContents) -> Boolean {
	override fun invoke(oldContents: RentalAdEditDeactivateReasonScreenContents) = !oldContents.textInputEditionInProgress
}
