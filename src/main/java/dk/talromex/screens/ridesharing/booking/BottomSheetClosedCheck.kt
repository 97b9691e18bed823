/*
 * True while bottomSheetContent is set, meaning a sheet is open.
 */
package dk.talromex.screens.ridesharing.booking

private fun bottomSheetClosedCheck(
    contents: RideBookingPaymentScreenContents,
): Boolean = contents.bottomSheetContent != null
