package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

internal class ScreenViewActions(
    private val contents: RentalContractFuelScreenContents?,
    private val activity: RentalContractFuelActivity,
) : Function3<TopAppBarActionsScope, Composer, Int, Unit> {
    override fun invoke(
        topAppBarScope: TopAppBarActionsScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(topAppBarScope)) 4 else 2
        }
        // The mask 0x5b with result 18 means the scope is unchanged and recomposition is not
        // forced, so drawing the actions is skipped.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                82832658,
                dirty,
                -1,
                "dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity.ScreenView.<anonymous>.<anonymous> (RentalContractFuelActivity.kt:128)",
            )
        }

        // menuActions may be null while contents are absent. The shared actions composable gets
        // that null and decides what to show.
        RentalContractStepTopBarActions(
            topAppBarScope,
            contents?.menuActions,
            activity.viewModel,
        )

        if (isTraceInProgress()) traceEventEnd()
    }
}
