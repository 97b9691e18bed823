package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope

/**
 * Top bar actions: a text action opening the activity log when the screen data has one.
 */
internal class RentalAdEditCoHostsActivityScreenViewClosure1x3(
    private val hosts: RentalAdEditCoHosts?,
    private val activity: RentalAdEditCoHostsActivity,
) : Function3<TopAppBarActionsScope, Composer?, Int, Unit> {
    override fun invoke(
        topAppBarScope: TopAppBarActionsScope,
        composer: Composer?,
        i: Int,
    ) {
        var changedFlags = i
        // Unset scope bits are resolved through composer.changed, giving 4 for changed and 2 for
        // unchanged.
        if (i and 0xe == 0) {
            changedFlags =
                i or
                    if (composer!!.changed(topAppBarScope)) {
                        4
                    } else {
                        2
                    }
        }
        // Skips when masked flags equal 0x12 and the composer is skipping; the composer is assumed
        // non-null.
        if (changedFlags and 0x5b == 0x12 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1055072825, changedFlags, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditCoHostsActivity.kt:106)")
            }
            // The activity log action is only shown when the screen data has one.
            hosts
                    ?.activityLog
                    ?.let {
                        // Clicking reports to the view model; both a null hosts and a null
                        // activityLog leave the action out.
                        TextAction(
                                topAppBarScope,
                                it.title,
                                { activity.viewModel.onActivityLogClicked() },
                                null,
                                composer,
                                changedFlags and 0xe,
                                4
                        )
                    }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
