package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewBackAction(
    private val activity: RentalContractFuelActivity,
) : Function3<TopAppBarNavigationActionsScope, Composer, Int, Unit> {
    override fun invoke(
        topAppBarScope: TopAppBarNavigationActionsScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Scope change bits of 0 mean "unknown", so the composer is asked. A changed scope sets 4
        // and an unchanged one sets 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(topAppBarScope)) 4 else 2
        }
        // When the only parameter is stable and nothing is forced (masked value 18), the previous
        // back action is reused.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1221923525,
                dirty,
                -1,
                "dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity.ScreenView.<anonymous>.<anonymous> (RentalContractFuelActivity.kt:122)",
            )
        }

        // The back action does not depend on screen contents, so it is shown in loading, error and
        // content states alike.
        with(activity) { ScreenNavigationAction(topAppBarScope, Assets.Navigation.TopBar.back, L10n.Shared.back) }

        if (isTraceInProgress()) traceEventEnd()
    }
}
