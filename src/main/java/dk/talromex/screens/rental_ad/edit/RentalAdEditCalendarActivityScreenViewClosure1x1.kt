/*
 * Composes the top app bar title from the rental ad calendar, with the car name as the title and a
 * subtitle when one exists.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.components.composables.TopAppBarSubtitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class RentalAdEditCalendarActivityScreenViewClosure1x1Body(private val calendar: RentalAdCalendar?) {
    @Composable
    operator fun invoke(scope: TopAppBarTitleScope) {
        with(scope) {
            // A null calendar leaves the title area empty.
            calendar?.apply {
                TopAppBarTitle(carName)
                // The subtitle is left out entirely when screenSubtitle is null, so the title
                // stands alone.
                screenSubtitle?.also { TopAppBarSubtitle(text = it) }
            }
        }
    }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure1x1(calendar: RentalAdCalendar?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure1x1Body(calendar)
    return { p1 -> body(p1) }
}
