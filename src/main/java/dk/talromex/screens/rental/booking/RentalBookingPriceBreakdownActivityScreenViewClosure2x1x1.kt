/*
 * Builds one lazy-list item for a booking period: a section title, then a full-width row of two
 * cells. The left cell's top content comes from
 * RentalBookingPriceBreakdownActivityScreenViewClosure2x1x1x1x1 for the same period, and the right
 * cell shows the period's return title above its value. The factory function puts the period into
 * a Body instance and returns a lambda that passes the item scope on to it.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalBookingPriceBreakdownActivityScreenViewClosure2x1x1Body(
        private val period: RentalBookingPriceBreakdown.Period,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        SectionTitle(period.sectionTitle)
        // Both cells have weight 1f in a full-width row, so they split the width evenly; on a
        // 360dp row each cell gets 180dp.
        Row(modifier = Modifier.fillMaxWidth()) {
            Cell(
                    Cell.Style.Regular(),
                    Modifier.weight(1f),
                    topContent = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x1x1x1(period)
            )
            // The property name return is in backquotes because return is a Kotlin keyword.
            Cell(
                    Cell.Style.Regular(),
                    Modifier.weight(1f),
                    topContent = {
                        Subtitle(text = period.`return`.title)
                        Title(text = period.`return`.value)
                    }
            )
        }
    }

}

internal fun RentalBookingPriceBreakdownActivityScreenViewClosure2x1x1(period: RentalBookingPriceBreakdown.Period): @Composable (LazyItemScope) -> Unit {
    val body = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x1Body(period)
    return { p1 -> body(p1) }
}
