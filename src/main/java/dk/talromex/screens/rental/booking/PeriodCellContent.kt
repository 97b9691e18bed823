/*
 * Renders the pickup part of a rental booking's period inside a column, with the title line above
 * its value.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/** Content of a period cell: the pickup's title and value. */
@Composable
internal fun ColumnScope.PeriodCellContent(period: RentalBookingPriceBreakdown.Period) {
    // Only the pickup is read from the period.
    Subtitle(period.pickup.title)
    Title(period.pickup.value)
}
