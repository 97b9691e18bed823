package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

/**
 * Puts the back navigation action in the top bar by calling into the owning activity.
 */
internal class RentalContractAutomaticExtraCostsActivityScreenViewClosure1x2(
    private val activity: RentalContractAutomaticExtraCostsActivity,
) : Function3<TopAppBarNavigationActionsScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        topAppBar: TopAppBarNavigationActionsScope,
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
                    222983250,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity.ScreenView.<anonymous>.<anonymous> (RentalContractAutomaticExtraCostsActivity.kt:84)",
                )
            }
            // The scope is passed on so the action is placed inside this top bar's navigation
            // actions, with the back asset and the localised back label.
            activity.ScreenNavigationAction(
                topAppBar,
                Assets.Navigation.TopBar.back,
                L10n.Shared.back,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
