/*
 * Returns a copy of the contents with reason set to USING_MYSELF and every other field kept as it
 * was.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditDeactivateReasonPresenterOnUsingMyselfClickedClosure2 : (RentalAdEditDeactivateReasonScreenContents) -> RentalAdEditDeactivateReasonScreenContents {
	override fun invoke(oldContents: RentalAdEditDeactivateReasonScreenContents) = oldContents.copy(reason = RentalAdEditDeactivateReasonReasons.USING_MYSELF)
}
