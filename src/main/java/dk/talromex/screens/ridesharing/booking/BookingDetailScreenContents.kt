/*
 * Screen state holding the loaded booking and its type, a nullable booking id for passenger
 * cancellation, and flags that control showing two dialogs.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.screens.ScreenContents

data class BookingDetailScreenContents(
    val bookingDetail: BookingDetail,
    val bookingDetailType: BookingDetailType,
    val cancelPassengerBookingId: Long?,
    val showBookingCancelledConfirmationDialog: Boolean,
    val showFraudDialog: Boolean
) : ScreenContents
