/*
 * On a successful load, sets the screen state to Updated contents built from the fetched detail
 * and from the booking detail type in the view model's args.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.screens.ScreenState

internal class BookingDetailViewModelLoadClosure1x2(
    private val model: BookingDetailViewModel,
) : suspend (BookingDetail) -> Unit {
    override suspend fun invoke(detail: BookingDetail) {
        // The new state is built without reading the previous one.
        model.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                BookingDetailScreenContents(
                    detail,
                    model.args.bookingDetailType,
                    null,
                    false,
                    false,
                )
            )
        )
    }
}
