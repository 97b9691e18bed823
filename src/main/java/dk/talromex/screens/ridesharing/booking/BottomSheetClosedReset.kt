/*
 * Returns a copy of the contents with the bottom sheet cleared.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

private fun bottomSheetClosedReset(
    contents: RideBookingPaymentScreenContents,
): RideBookingPaymentScreenContents =
    contents.copy(bottomSheetContent = null)
