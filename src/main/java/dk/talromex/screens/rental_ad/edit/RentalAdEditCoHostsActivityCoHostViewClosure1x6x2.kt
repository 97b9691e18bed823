package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import o0.k_2
import z0.c_2

// Dropdown menu content of a co-host: one menu item per co-host action.
internal class RentalAdEditCoHostsActivityCoHostViewClosure1x6x2(
    private val coHostElement: RentalAdEditCoHosts.Section.Element.CoHost,
    private val activity: RentalAdEditCoHostsActivity,
    private val showDropDownMenu: MutableState<Boolean>,
) : Function3<f_2, Composer?, Int, Unit> {
    override fun invoke(
        dropdownMenuScope: f_2,
        composer: Composer?,
        i: Int,
    ) {
        // When the changed flags for this slot are 0x10 and the composer is skipping, the whole
        // body is skipped; the composer is assumed non-null here.
        if (i and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1092558469, i, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.CoHostView.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCoHostsActivity.kt:286)")
            }
            // One menu item per action in list order; an empty action list leaves the menu empty,
            // and each item's click closure gets the same showDropDownMenu state.
            coHostElement.actions.forEach { action ->
                k_2.b(
                        c_2.b(composer, -42530134, true, RentalAdEditCoHostsActivityCoHostViewClosure1x6x2x1x1(action)),
                        RentalAdEditCoHostsActivityCoHostViewClosure1x6x2x1x2(activity, action, showDropDownMenu),
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        6,
                        508
                )
            }
            // Trace end is paired with the start above, so both checks must stay around the same
            // body.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
