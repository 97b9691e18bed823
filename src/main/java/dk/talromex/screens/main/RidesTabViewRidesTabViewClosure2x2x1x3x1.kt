package dk.talromex.screens.main

import androidx.compose.foundation.lazy.LazyItemScope as b_2
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.SectionTitle
import androidx.compose.runtime.Composer
import r0.o_2
import z0.c_2

/**
 * Section header row: the section title with the action button slot passed as a composable lambda.
 */
@Suppress("LongMethod")
internal class RidesTabViewRidesTabViewClosure2x2x1x3x1(
    private val section: UserRides.Section,
    private val viewModel: RidesTabViewModel,
) : Function3<b_2, Composer, Int, Unit> {
    override fun invoke(lazyItem: b_2, item: Composer, hashCode: Int) {
        if (hashCode.and(0x51) == 0x10 && item.s()) {
            item.B()
            return
        }
        if (o_2.I()) {
            o_2.U(-998907671, hashCode, -1, "dk.talromex.screens.main.RidesTabView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RidesTabView.kt:196)")
        }

        SectionTitle(
            section.title,
            null,
            null,
            c_2.b(item, -2113082530, true, SectionActionContent(section, viewModel)),
            item,
            3072,
            6,
        )

        if (o_2.I()) {
            o_2.T()
        }
    }
}
