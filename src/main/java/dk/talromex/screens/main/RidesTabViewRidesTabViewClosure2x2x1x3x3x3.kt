package dk.talromex.screens.main

import androidx.compose.foundation.layout.ColumnScope as f_2
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.Title_FNF3uiM
import androidx.compose.runtime.Composer
import r0.o_2

/**
 * Event text block; unlike the header, both title and subtitle are always drawn here.
 */
@Suppress("LongMethod")
internal class RidesTabViewRidesTabViewClosure2x2x1x3x3x3(
    private val event: UserRides.Section.Event,
) : Function3<f_2, Composer, Int, Unit> {
    override fun invoke(cell: f_2, item: Composer, hashCode: Int) {
        // Skips recomposition when the bits under 0x51 equal 0x10 and the composer allows
        // skipping.
        if (hashCode.and(0x51) == 0x10 && item.s()) {
            item.B()
            return
        }
        if (o_2.I()) {
            o_2.U(1013884207, hashCode, -1, "dk.talromex.screens.main.RidesTabView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RidesTabView.kt:236)")
        }

        Title_FNF3uiM(event.title, null, 0L, item, 0, 6)

        Subtitle_FNF3uiM_2(event.subtitle, null, 0L, item, 0, 6)

        if (o_2.I()) {
            o_2.T()
        }
    }
}
