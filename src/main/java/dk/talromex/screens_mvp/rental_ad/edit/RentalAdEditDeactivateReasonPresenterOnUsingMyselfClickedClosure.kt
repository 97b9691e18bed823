/*
 * Returns true only when the contents' reason is not already USING_MYSELF.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditDeactivateReasonPresenterOnUsingMyselfClickedClosure : (RentalAdEditDeactivateReasonScreenContents) -> Boolean {
	override fun invoke(oldContents: RentalAdEditDeactivateReasonScreenContents) = oldContents.reason != RentalAdEditDeactivateReasonReasons.USING_MYSELF
}
