package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class ScreenViewTitle(
    private val contents: RentalContractFuelScreenContents?,
) : Function3<TopAppBarTitleScope, Composer, Int, Unit> {
    override fun invoke(
        topAppBarScope: TopAppBarTitleScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // If the caller left the scope's change bits unset (0), ask the composer. 4 marks the
        // scope as changed and 2 as unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(topAppBarScope)) 4 else 2
        }
        // 0x5b covers the scope bits and the forced bit. 18 means the scope is unchanged with
        // nothing forced, so the title may be skipped.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1646102417,
                dirty,
                -1,
                "dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity.ScreenView.<anonymous>.<anonymous> (RentalContractFuelActivity.kt:115)",
            )
        }

        // Before contents load, contentsOrNull gives null and the title slot stays empty, not
        // showing a placeholder.
        if (contents != null) {
            topAppBarScope.TopAppBarTitle(contents.rentalContractFuel.title)
        }

        if (isTraceInProgress()) traceEventEnd()
    }
}
