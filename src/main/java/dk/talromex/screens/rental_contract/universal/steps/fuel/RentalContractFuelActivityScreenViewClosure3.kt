package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalContractFuelActivityScreenViewClosure3(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractFuelActivity,
) : Function3<ScreenState<RentalContractFuelScreenContents>, Composer, Int, Unit> {
    override fun invoke(
        screenState: ScreenState<RentalContractFuelScreenContents>,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Screen state change bits of 0 mean the caller did not know, so the composer compares
        // screenState itself: 4 if changed, 2 if not.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(screenState)) 4 else 2
        }
        // A masked value of 18 means the screen state is unchanged and nothing is forced, so the
        // whole top bar is reused.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -206226056,
                dirty,
                -1,
                "dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity.ScreenView.<anonymous> (RentalContractFuelActivity.kt:111)",
            )
        }

        // Contents are read once here and handed to the title and actions. Both lambdas then see
        // the same value, possibly null.
        val contents = screenState.contentsOrNull()

        // The keys given to composableLambda match the trace keys inside each slot's class. They
        // must stay stable so the lambdas keep their identity across recompositions.
        TopAppBar(
            title = composableLambda(composer, 1646102417, true, ScreenViewTitle(contents)),
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = composableLambda(composer, 1221923525, true, ScreenViewBackAction(activity)),
            actions = composableLambda(composer, 82832658, true, ScreenViewActions(contents, activity)),
        )

        if (isTraceInProgress()) traceEventEnd()
    }
}
