/*
 * Returns true only when the contents' reason is not already OTHER.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditDeactivateReasonPresenterOnOtherClickedClosure : (RentalAdEditDeactivateReasonScreenContents) -> Boolean {
	override fun invoke(oldContents: RentalAdEditDeactivateReasonScreenContents) = oldContents.reason != RentalAdEditDeactivateReasonReasons.OTHER
}
