package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar_3f6hBDE
import dk.talromex.screens.ScreenState

/**
 * Draws the screen's top app bar for a given state; the state argument itself is not read here.
 */
internal class RentalAdEditBookingSettingsActivityScreenViewClosure(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditBookingSettingsActivity
) : Function3<ScreenState<RentalAdEditBookingSettingsScreenContents>, Composer, Int, Unit> {
    override fun invoke(
        state: ScreenState<RentalAdEditBookingSettingsScreenContents>,
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when nothing relevant has changed
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -319663515,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity.ScreenView.<anonymous> (RentalAdEditBookingSettingsActivity.kt:87)"
                )
            }
            TopAppBar_3f6hBDE(
                `ComposableSingletons$RentalAdEditBookingSettingsActivityKt`.lambda_1,
                scrollState,
                null,
                systemUiController,
                0L,
                composableLambda(composer, 1757599282, true, TopBarNavigationAction(activity)),
                null,
                composer,
                196614,
                84
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
