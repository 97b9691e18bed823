package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * Fills the top bar title slot from the screen contents; while contents is null the slot stays
 * empty.
 */
internal class RentalContractAutomaticExtraCostsActivityScreenViewClosure1x1(
    private val contents: RentalContractAutomaticExtraCostsScreenContents?,
) : Function3<TopAppBarTitleScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        topAppBar: TopAppBarTitleScope,
        composer: Composer?,
        changed: Int,
    ) {
        // A local copy is kept so the scope's change state can be added to the flags before the
        // skip check.
        var changed = changed
        // Record whether the scope changed, then skip when nothing relevant changed
        if (changed and 0b1110 == 0) {
            // Compares the scope only when the caller left its bits unset. A changed scope sets
            // 0b0100 and an unchanged one sets 0b0010, and the skip test below needs the 0b0010
            // case.
            changed = changed or if (composer!!.changed(topAppBar)) 0b0100 else 0b0010
        }
        // Skips only when the scope is marked unchanged and the composer allows it.
        if (changed and 0b1011011 == 0b10010 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace start and end must stay paired and wrap the same content.
                traceEventStart(
                    -1647358202,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity.ScreenView.<anonymous>.<anonymous> (RentalContractAutomaticExtraCostsActivity.kt:77)",
                )
            }
            // With null contents nothing is emitted, so the title appears only once contents
            // exist.
            contents?.let {
                topAppBar.TopAppBarTitle(it.rentalContractAutomaticExtraCosts.title)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
