package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope as f_2
import dk.talromex.components.composables.text.SubtitleKt
import dk.talromex.components.composables.text.TitleKt
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import kotlin.jvm.functions.Function3

/**
 * Renders the title and description of the delivery filter from the filter definition held in
 * contents; it reads nothing from the current selection.
 */
internal class RentalAdSearchFilterActivityPopularFiltersViewClosure5(
    private val contents: RentalAdSearchFilterScreenContents,
) : Function3<f_2, l_2, Int, Unit> {
    override fun invoke(cell: f_2, composer: l_2, changed: Int) {
        // Skips all work when the changed flags mark every argument as unchanged and the composer
        // allows skipping, reusing the previous output.
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            // The trace begin and end calls run only when composition tracing is on, and must stay
            // paired around the body.
            if (o_2.I()) {
                o_2.U(
                    -527709272,
                    changed,
                    -1,
                    "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.PopularFiltersView.<anonymous> (RentalAdSearchFilterActivity.kt:254)"
                )
            }
            TitleKt.Title_FNF3uiM(
                contents.rentalAdsFilter.delivery.name,
                null,
                0L,
                composer,
                0,
                6
            )
            SubtitleKt.Subtitle_FNF3uiM_2(
                contents.rentalAdsFilter.delivery.description,
                null,
                0L,
                composer,
                0,
                6
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
