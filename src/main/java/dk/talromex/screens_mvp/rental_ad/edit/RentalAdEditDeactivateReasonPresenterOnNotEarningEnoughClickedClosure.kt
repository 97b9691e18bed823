/*
 * Returns true only when the contents' reason is not already NOT_EARNING_ENOUGH.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditDeactivateReasonPresenterOnNotEarningEnoughClickedClosure : (RentalAdEditDeactivateReasonScreenContents) -> Boolean {
	override fun invoke(oldContents: RentalAdEditDeactivateReasonScreenContents) = oldContents.reason != RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH
}
