package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar_3f6hBDE_2
import dk.talromex.screens.ScreenState

/**
 * Top app bar for the rental details screen, tied to the list scroll state and the system UI
 * controller, with the close action in the navigation slot.
 */
internal class RentalBookingRentalDetailsActivityScreenViewClosure2(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalBookingRentalDetailsActivity
) : Function3<ScreenState<RentalBookingRentalDetailsScreenContents>, Composer?, Int, Unit> {

    @Composable
    override fun invoke(screenState: ScreenState<RentalBookingRentalDetailsScreenContents>, composer: Composer?, background: Int) {
        // Skips when the screen state bits show no change and the composer is skipping.
        if (background and 81 == 16 && composer!!.skipping) composer.skipToGroupEnd() else {
            if (isTraceInProgress()) traceEventStart(-260_347_542, background, -1, "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.ScreenView.<anonymous> (RentalBookingRentalDetailsActivity.kt:120)")
            // The key -1_169_916_809 matches the trace key inside CloseNavigationActionContent so
            // the slot lambda keeps its group identity.
            TopAppBar_3f6hBDE_2(`ComposableSingletons$RentalBookingRentalDetailsActivityKt`.`lambda-1`, lazyListState, null, systemUiController, 0L, composableLambda(composer!!, -1_169_916_809, true, CloseNavigationActionContent(activity)), null, composer, 196_614, 84)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
