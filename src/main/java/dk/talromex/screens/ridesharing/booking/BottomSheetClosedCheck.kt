/*
 * True while bottomSheetContent is set, meaning a sheet is open.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

private fun bottomSheetClosedCheck(
    contents: RideBookingPaymentScreenContents,
): Boolean = contents.bottomSheetContent != null
