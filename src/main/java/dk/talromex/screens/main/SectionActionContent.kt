package dk.talromex.screens.main

import Y.D_2
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.buttons.SecondaryXsButton_PfoAEA0
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import androidx.compose.runtime.Composer
import r0.o_2

/**
 * Trailing button for a section title; draws nothing when the section has no action.
 */
@Suppress("LongMethod")
internal class SectionActionContent(
    private val section: UserRides.Section,
    private val viewModel: RidesTabViewModel,
) : Function3<D_2, Composer, Int, Unit> {
    override fun invoke(separator: D_2, item: Composer, hashCode: Int) {
        // Skips recomposition when the bits under 0x51 equal 0x10 and the composer allows
        // skipping.
        if (hashCode.and(0x51) == 0x10 && item.s()) {
            item.B()
            return
        }
        if (o_2.I()) {
            o_2.U(-2113082530, hashCode, -1, "dk.talromex.screens.main.RidesTabView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RidesTabView.kt:199)")
        }

        // The button's label comes from the action title, and clicking it hands the section title
        // and action filter to the view model.
        section.action?.let { action ->
            SecondaryXsButton_PfoAEA0(
                RidesAllClickAction(
                    viewModel = viewModel,
                    section = section,
                    action = action,
                ),
                action.title,
                ButtonDefaults.colors(
                    SecondaryButtonStyle.Blue,
                    item,
                    (ButtonDefaults.`$stable` shl 3) or 6,
                ),
                null,
                null,
                0.0f,
                false,
                item,
                SecondaryButtonColors.`$stable` shl 6,
                120,
            )
        }

        if (o_2.I()) {
            o_2.T()
        }
    }
}
