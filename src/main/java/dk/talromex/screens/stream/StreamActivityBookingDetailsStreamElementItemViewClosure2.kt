/*
 * Binds one booking-details stream item to its view by handing the item's booking details to the
 * root view's bind, together with two optional callbacks built from the item and the activity. One
 * callback passes the user id to the view model's onAvatarClicked. The other starts a rental,
 * booking or ride screen through the activity's navigate.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.databinding.ItemStreamElementBookingDetailsBinding
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.ridesharing.booking.BookingDetailScreenArgs

internal class StreamActivityBookingDetailsStreamElementItemViewClosure2(private val bookingDetailsStreamElementItem: StreamElementItem.BookingDetails, private val streamActivity: StreamActivity) : (ItemStreamElementBookingDetailsBinding) -> Unit {

    /**
     * The avatar callback is null when the details carry no user id. When there is one, toLong
     * runs only when the callback is invoked.
     */
    override fun invoke(binding: ItemStreamElementBookingDetailsBinding) = binding.root.bind(bookingDetailsStreamElementItem.bookingDetails,

        bookingDetailsStreamElementItem.bookingDetails.userId?.let { userId ->
            { streamActivity.viewModel.onAvatarClicked(userId.toLong()) }
        },

        // The link opens the rental if there is one, else the booking, else the ride.
        bookingDetailsStreamElementItem.bookingDetails.link.rentalId?.let { rentalId ->
            {
                // Each navigation lambda is only built here and runs later when invoked,
                // converting its id to a Long for the screen args.
                streamActivity.navigate(
                    ScreenNavigation.Start(
                        RentalBookingScreenArgs.RentalBookingMainScreenArgs(
                            rentalId.toLong(),
                        ),
                    ),
                )
            }
        } ?: bookingDetailsStreamElementItem.bookingDetails.link.bookingId?.let { bookingId ->
            {
                // Reached only when rentalId is null, and opens a Booking detail type.
                streamActivity.navigate(
                    ScreenNavigation.Start(
                        BookingDetailScreenArgs(
                            BookingDetailType.Booking(
                                bookingId.toLong(),
                            ),
                        ),
                    ),
                )
            }
        } ?: bookingDetailsStreamElementItem.bookingDetails.link.rideId?.let { rideId ->
            {
                // With no rental, booking or ride id, the whole elvis chain yields null, so bind
                // gets no link callback.
                streamActivity.navigate(
                    ScreenNavigation.Start(
                        BookingDetailScreenArgs(
                            BookingDetailType.Ride(
                                rideId.toLong(),
                            ),
                        ),
                    ),
                )
            }
        },
    )
}
