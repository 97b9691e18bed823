package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle

/**
 * Composable cell showing the daily price notice as a subtitle.
 */
internal class RentalAdEditCalendarDailyPriceActivityNoticeViewClosureBody(
    private val contents: RentalAdEditCalendarDailyPriceScreenContents
) {

    @Composable
    operator fun invoke(cell: f_2) {
        Subtitle(contents.rentalAdCalendarDailyPrice.notice)
    }
}

internal fun RentalAdEditCalendarDailyPriceActivityNoticeViewClosure(contents: RentalAdEditCalendarDailyPriceScreenContents): @Composable (f_2) -> Unit {
    val body = RentalAdEditCalendarDailyPriceActivityNoticeViewClosureBody(contents)
    return { p1 -> body(p1) }
}
