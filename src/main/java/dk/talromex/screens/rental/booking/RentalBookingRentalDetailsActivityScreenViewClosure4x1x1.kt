package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rental.RentalBookingOptions

/**
 * First lazy list item: renders the top section of the booking options.
 */
internal class RentalBookingRentalDetailsActivityScreenViewClosure4x1x1(
    private val activity: RentalBookingRentalDetailsActivity,
    private val rentalBookingOptions: RentalBookingOptions
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    @Composable
    override fun invoke(theftProtectionLazyItemScope: LazyItemScope, composer: Composer?, background: Int) {
        // Skips only when the item scope flags show no change and the composer is skipping.
        if (background and 81 == 16 && composer!!.skipping) composer.skipToGroupEnd() else {
            if (isTraceInProgress()) traceEventStart(-1_994_790_396, background, -1, "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.ScreenView.<anonymous>.<anonymous>.<anonymous> (RentalBookingRentalDetailsActivity.kt:178)")
            // 8 or 64 are the change flags for the top section and the receiver passed to TopView.
            activity.TopView(rentalBookingOptions.top, composer, 8 or 64)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
