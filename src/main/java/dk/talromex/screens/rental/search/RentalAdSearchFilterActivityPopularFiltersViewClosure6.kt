package dk.talromex.screens.rental.search

import Y.b_2
import dk.talromex.components.theme.TalroMexTheme
import o0.g1_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import kotlin.jvm.functions.Function3

/**
 * Renders the delivery switch; its checked state comes from the current selection, not from the
 * filter definition.
 */
internal class RentalAdSearchFilterActivityPopularFiltersViewClosure6(
    private val contents: RentalAdSearchFilterScreenContents,
    private val activity: RentalAdSearchFilterActivity,
) : Function3<b_2, l_2, Int, Unit> {
    override fun invoke(cell: b_2, composer: l_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    653736672,
                    changed,
                    -1,
                    "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.PopularFiltersView.<anonymous> (RentalAdSearchFilterActivity.kt:258)"
                )
            }
            // A missing "delivery" key and an empty option collection both count as not selected.
            val deliveryOptions: Collection<String>? = contents.searchRentalAdsFilter.selectedOptions["delivery"]
            g1_2.a(
                !(deliveryOptions == null || deliveryOptions.isEmpty()),
                { _: Boolean -> activity.viewModel.onDeliveryChanged() },
                null,
                null,
                false,
                TalroMexTheme.INSTANCE.getSwitchColors(composer, TalroMexTheme.`$stable`),
                null,
                composer,
                0,
                92
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
