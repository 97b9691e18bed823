/*
 * View contract for the ride details screen, which adds a partial-routes instant-booking dialog.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens_mvp.ScreenView

interface OfferRideDetailsScreenView :
    ScreenView<OfferRideDetailsScreenArgs, OfferRideDetailsScreenContents> {
    fun showPartialRoutesInstantBookingDialog()
}
