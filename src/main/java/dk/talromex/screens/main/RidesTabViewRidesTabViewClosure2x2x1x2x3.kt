package dk.talromex.screens.main

import androidx.compose.foundation.layout.ColumnScope as f_2
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.Title_FNF3uiM
import androidx.compose.runtime.Composer
import r0.o_2

/**
 * Shows the header title, followed by the subtitle only when one is present.
 */
@Suppress("LongMethod")
internal class RidesTabViewRidesTabViewClosure2x2x1x2x3(
    private val header: UserRides.Header,
) : Function3<f_2, Composer, Int, Unit> {
    override fun invoke(cell: f_2, item: Composer, hashCode: Int) {
        if (hashCode.and(0x51) == 0x10 && item.s()) {
            item.B()
            return
        }
        if (o_2.I()) {
            o_2.U(-1610692363, hashCode, -1, "dk.talromex.screens.main.RidesTabView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RidesTabView.kt:174)")
        }

        // The title is always drawn; a missing subtitle leaves just this line.
        Title_FNF3uiM(header.title, null, 0L, item, 0, 6)

        header.subtitle?.let { subtitle ->
            Subtitle_FNF3uiM_2(subtitle, null, 0L, item, 0, 6)
        }

        if (o_2.I()) {
            o_2.T()
        }
    }
}
