/*
 * Models one seat slot in a passenger list: either a booked passenger or an empty seat.
 */
package dk.talromex.presenter.model

import dk.talromex.backend.model.domain.rides.BookingDetailPassenger

sealed class BookingDetailRowPassenger {
    data class Passenger(val passenger: BookingDetailPassenger) : BookingDetailRowPassenger()
    data class FreeSeat(val free: Boolean = true) : BookingDetailRowPassenger()
}
