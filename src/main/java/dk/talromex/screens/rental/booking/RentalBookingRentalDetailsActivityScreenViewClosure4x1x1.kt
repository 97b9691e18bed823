/*
 * Renders the list item for the top of the booking options by passing it to the activity's
 * TopView. The factory captures the activity and the options, and the returned lambda forwards the
 * item scope to the body.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions

internal class RentalBookingRentalDetailsActivityScreenViewClosure4x1x1Body(
    private val activity: RentalBookingRentalDetailsActivity,
    private val rentalBookingOptions: RentalBookingOptions
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // When there is no top value, the item composes nothing.
        rentalBookingOptions.top?.let { activity.TopView(it) }
    }
}

internal fun RentalBookingRentalDetailsActivityScreenViewClosure4x1x1(activity: RentalBookingRentalDetailsActivity, rentalBookingOptions: RentalBookingOptions): @Composable (LazyItemScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityScreenViewClosure4x1x1Body(activity, rentalBookingOptions)
    return { p1 -> body(p1) }
}
