/*
 * Returns a copy of the contents with the bottom sheet cleared.
 */
package dk.talromex.screens.ridesharing.booking

private fun bottomSheetClosedReset(
    contents: RideBookingPaymentScreenContents,
): RideBookingPaymentScreenContents =
    contents.copy(bottomSheetContent = null)
