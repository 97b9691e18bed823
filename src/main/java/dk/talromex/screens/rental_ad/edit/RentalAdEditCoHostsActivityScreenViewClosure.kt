package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

/**
 * Content lambda for the screen's top app bar, holding the list state, system UI controller and
 * activity it hands on to the bar.
 */
internal class RentalAdEditCoHostsActivityScreenViewClosure(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditCoHostsActivity,
) : Function3<ScreenState<RentalAdEditCoHostsScreenContents>, Composer, Int, Unit> {
    override fun invoke(
        screenState: ScreenState<RentalAdEditCoHostsScreenContents>,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 1-3 of the changed mask describe screenState; when the caller left them unknown,
        // they are filled by asking the composer whether the state differs.
        var dirty = changed
        if ((dirty and 0b1110) == 0) {
            dirty = dirty or if (composer.changed(screenState)) 0b0100 else 0b0010
        }
        // Skip recomposition when the screen state has not changed
        if ((dirty and 0b01011011) == 0b00010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is optional; the start and end calls must stay paired so the trace section
            // closes.
            if (isTraceInProgress()) {
                traceEventStart(1076634015, dirty, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.ScreenView.<anonymous> (RentalAdEditCoHostsActivity.kt:89)")
            }
            // Contents can be absent (for example while loading), so the bar parts receive a null
            // co-hosts model and must cope with it.
            val rentalAdEditCoHosts = screenState.contentsOrNull()?.rentalAdEditCoHosts
            TopAppBar(
                composableLambda(composer, -1047416264, true, RentalAdEditCoHostsActivityScreenViewClosure1x1(rentalAdEditCoHosts)),
                lazyListState,
                null,
                systemUiController,
                0L,
                composableLambda(composer, -519053460, true, RentalAdEditCoHostsActivityScreenViewClosure1x2(activity)),
                composableLambda(composer, 1055072825, true, RentalAdEditCoHostsActivityScreenViewClosure1x3(rentalAdEditCoHosts, activity)),
                composer,
                1769478,
                20,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
