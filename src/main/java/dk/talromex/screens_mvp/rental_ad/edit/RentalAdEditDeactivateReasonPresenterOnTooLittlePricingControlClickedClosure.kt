/*
 * Returns true only when the contents' reason is not already TOO_LITTLE_PRICING_CONTROL.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditDeactivateReasonPresenterOnTooLittlePricingControlClickedClosure : (RentalAdEditDeactivateReasonScreenContents) -> Boolean {
	override fun invoke(oldContents: RentalAdEditDeactivateReasonScreenContents) = oldContents.reason != RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL
}
