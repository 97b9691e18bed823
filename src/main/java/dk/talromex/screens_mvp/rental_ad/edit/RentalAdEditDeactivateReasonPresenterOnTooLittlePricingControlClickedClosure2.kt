/*
 * Returns a copy of the contents with reason set to TOO_LITTLE_PRICING_CONTROL and every other
 * field kept as it was.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditDeactivateReasonPresenterOnTooLittlePricingControlClickedClosure2 : (RentalAdEditDeactivateReasonScreenContents) -> RentalAdEditDeactivateReasonScreenContents {
	override fun invoke(oldContents: RentalAdEditDeactivateReasonScreenContents) = oldContents.copy(reason = RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL)
}
