package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

/**
 * Top app bar navigation slot that shows a close icon with the shared localized close label.
 */
internal class CloseNavigationActionContent(
    private val activity: RentalBookingRentalDetailsActivity
) : Function3<TopAppBarNavigationActionsScope, Composer?, Int, Unit> {

    @Composable
    override fun invoke(theftProtectionTopAppBarNavigationActionsScope: TopAppBarNavigationActionsScope, composer: Composer?, background: Int) {
        var dirty = background
        // The scope's change state is unknown when bits 0..2 are 0, so it is read from the
        // composer: 4 for changed, 2 for same.
        if (dirty and 14 == 0) {
            dirty = dirty or if (composer!!.changed(theftProtectionTopAppBarNavigationActionsScope)) 4 else 2
        }
        // Redraws unless the masked flags equal 18 and the composer is skipping.
        if (dirty and 91 != 18 || composer?.skipping == false) {
            if (isTraceInProgress()) traceEventStart(-1_169_916_809, dirty, -1, "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.ScreenView.<anonymous>.<anonymous> (RentalBookingRentalDetailsActivity.kt:125)")
            // The flags combine the scope's change state, a fixed 4_096 and Asset stability
            // shifted into the icon's parameter slot.
            activity.ScreenNavigationAction(theftProtectionTopAppBarNavigationActionsScope, Assets.Navigation.TopBar.close, L10n.Shared.close, composer, dirty and 14 or 4_096 or (Asset.`$stable` shl 3))
            if (isTraceInProgress()) traceEventEnd()
        }
        else composer!!.skipToGroupEnd()
    }
}
