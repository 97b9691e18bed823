/*
 * Declares the view contract for the booking-completion screen, typed by its arguments and
 * contents.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens_mvp.ScreenView

interface RideBookingCompletionScreenView : ScreenView<RideBookingCompletionScreenArgs, RideBookingCompletionScreenContents>
