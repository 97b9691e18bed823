/*
 * Shows the daily price's notice from the screen contents as a subtitle, wrapped as a composable
 * lambda over a ColumnScope through a body object.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle

internal class RentalAdEditCalendarDailyPriceActivityNoticeViewClosureBody(
    private val contents: RentalAdEditCalendarDailyPriceScreenContents
) {

    @Composable
    operator fun invoke(cell: ColumnScope) {
        // Read through contents on each invocation, so the shown notice follows whatever daily
        // price contents holds at that time.
        Subtitle(contents.rentalAdCalendarDailyPrice.notice)
    }
}

internal fun RentalAdEditCalendarDailyPriceActivityNoticeViewClosure(contents: RentalAdEditCalendarDailyPriceScreenContents): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarDailyPriceActivityNoticeViewClosureBody(contents)
    return { p1 -> body(p1) }
}
