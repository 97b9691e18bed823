package dk.talromex.screens.rental.search

import Y.D_2
import dk.talromex.components.composables.buttons.SecondaryXsButtonKt
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import kotlin.jvm.functions.Function3

/**
 * Renders a clear button beside the price section title, only when showPriceRangeClear is true;
 * otherwise the slot stays empty.
 */
internal class RentalAdSearchFilterActivityPriceViewClosure(
    private val showPriceRangeClear: Boolean,
    private val activity: RentalAdSearchFilterActivity,
) : Function3<D_2, l_2, Int, Unit> {
    override fun invoke(sectionTitle: D_2, composer: l_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -1555844393,
                    changed,
                    -1,
                    "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.PriceView.<anonymous> (RentalAdSearchFilterActivity.kt:286)"
                )
            }
            if (showPriceRangeClear) {
                SecondaryXsButtonKt.SecondaryXsButton_PfoAEA0(
                    { activity.viewModel.onPricePerDayRangeClearClicked() },
                    L10n.Filter.INSTANCE.getClear(),
                    ButtonDefaults.INSTANCE.colors(
                        SecondaryButtonStyle.Blue,
                        composer,
                        (ButtonDefaults.`$stable` shl 3) or 6
                    ),
                    null,
                    null,
                    0f,
                    false,
                    composer,
                    SecondaryButtonColors.`$stable` shl 6,
                    120
                )
            }
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
