package dk.talromex.screens.rental_ad.edit

import Y.b_2
import dk.talromex.components.theme.TalroMexTheme
import o0.g1_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Trailing switch of the all-day cell, mirroring contents.allDay.
 */
internal class AllDaySwitchContent(private val contents: RentalAdEditCalendarBlockScreenContents) : Function3<b_2, l_2?, Int, Unit> {
    override operator fun invoke(
        cellScope: b_2,
        composer: l_2?,
        changed: Int
    ) {
        // There is no scope comparison here. 0x51 equal to 16 means nothing changed and the body
        // can be skipped.
        if ((changed and 0x51) == 16 && composer!!.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    1001725163, changed, -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCalendarBlockActivity.kt:137)"
                )
            }
            // The switch has no change callback of its own, so it is display-only. Toggling goes
            // through the whole cell's click handler.
            g1_2.a(
                contents.allDay,
                null,
                null,
                null,
                false,
                TalroMexTheme.getSwitchColors(composer, TalroMexTheme.`$stable`),
                null,
                composer,
                0x30,
                0x5c
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
