/*
 * Returns a copy of the contents with reason set to NOT_EARNING_ENOUGH and every other field kept
 * as it was.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditDeactivateReasonPresenterOnNotEarningEnoughClickedClosure2 : (RentalAdEditDeactivateReasonScreenContents) -> RentalAdEditDeactivateReasonScreenContents {
	override fun invoke(oldContents: RentalAdEditDeactivateReasonScreenContents) = oldContents.copy(reason = RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH)
}
