package dk.talromex.screens.main

import Y.b_2
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.runtime.Composer
import r0.o_2

/**
 * Shows the event summary text, colored according to the summary's color value.
 */
@Suppress("LongMethod")
internal class RidesTabViewRidesTabViewClosure2x2x1x3x3x4(
    private val event: UserRides.Section.Event,
) : Function3<b_2, Composer, Int, Unit> {
    override fun invoke(cell: b_2, item: Composer, hashCode: Int) {
        if (hashCode.and(0x51) == 0x10 && item.s()) {
            item.B()
            return
        }
        if (o_2.I()) {
            o_2.U(653821031, hashCode, -1, "dk.talromex.screens.main.RidesTabView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RidesTabView.kt:241)")
        }

        val text = event.summary.text
        // The when covers every Color value, so adding one causes a compile error here until it is
        // mapped.
        val color = when (event.summary.color) {
            UserRides.Section.Event.Summary.Color.BLACK -> TalroMexTheme.getColors(item, TalroMexTheme.`$stable`).foregroundGray100
            UserRides.Section.Event.Summary.Color.GRAY -> TalroMexTheme.getColors(item, TalroMexTheme.`$stable`).foregroundGray70
        }

        Title_FNF3uiM(text, null, color, item, 0, 2)

        if (o_2.I()) {
            o_2.T()
        }
    }
}
