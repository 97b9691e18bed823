/*
 * Lays out the scrollable body of the daily price screen once the state has contents. The factory
 * puts the scroll state and activity into a Body. Its invoke applies the scaffold's inner padding,
 * lets the column scroll vertically with that scroll state, and calls the activity's section views
 * in a fixed order, each with the same contents.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.components.composables.SectionTitle
import dk.talromex.screens.ScreenState

/**
 * Scaffold content of RentalAdEditCalendarDailyPriceActivity.
 */
@Suppress("ktlint")
internal class RentalAdEditCalendarDailyPriceActivityScreenViewClosure4Body(
    private val scrollState: ScrollState,
    private val activity: RentalAdEditCalendarDailyPriceActivity,
) {
    /**
     * Because this takes a ScreenStateWithContents, contents here are never null, unlike in the
     * top bar. scaffoldScope is not read.
     */
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditCalendarDailyPriceScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        val rentalAdCalendarDailyPrice: RentalAdCalendarDailyPrice = contents.rentalAdCalendarDailyPrice
        // Putting padding before verticalScroll keeps the inner padding outside the scrolling
        // area, so the content scrolls inside the padded bounds.
        val composit = Modifier
            .padding(innerPaddingModifier)
            .verticalScroll(
                state = scrollState,
            )
        // The order of these calls is the top-to-bottom order on screen, so moving a line moves
        // its section.
        Column(modifier = composit) {
            SectionTitle(rentalAdCalendarDailyPrice.sectionTitle)
            activity.DailyPriceInputView(contents)
            activity.PriceEditedView(contents)
            activity.AlertView(contents)
            activity.NoticeView(contents)
            activity.MoreInformationView(contents)
        }
    }
}

internal fun RentalAdEditCalendarDailyPriceActivityScreenViewClosure4(scrollState: ScrollState, activity: RentalAdEditCalendarDailyPriceActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdEditCalendarDailyPriceScreenContents>) -> Unit {
    val body = RentalAdEditCalendarDailyPriceActivityScreenViewClosure4Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
