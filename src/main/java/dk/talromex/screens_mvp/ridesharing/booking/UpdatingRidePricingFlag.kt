/*
 * Returns true while the contents mark ride pricing as being updated.
 */
package dk.talromex.screens_mvp.ridesharing.booking

internal object UpdatingRidePricingFlag : (RideBookingDetailsScreenContents) -> Boolean {
    override fun invoke(oldContents: RideBookingDetailsScreenContents): Boolean =
        oldContents.updatingRidePricing
}
