package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle

/**
 * Composable cell showing the daily price notice as a subtitle.
 */
internal class RentalAdEditCalendarDailyPriceActivityNoticeViewClosure(
    private val contents: RentalAdEditCalendarDailyPriceScreenContents
) : @Composable (f_2) -> Unit {

    @Composable
    override fun invoke(cell: f_2) {
        Subtitle(contents.rentalAdCalendarDailyPrice.notice)
    }
}
