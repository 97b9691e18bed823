/*
 * View contract for the booking details screen, typed by its args and contents, plus two screen
 * actions.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens_mvp.ScreenView

interface RideBookingDetailsScreenView : ScreenView<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents> {
    fun scrollToMessageView()
    fun showPartialRouteInformationDialog()
}
