/*
 * Builds the scrolling body of the filter screen: a full-size column on the theme's plain
 * background that draws six filter sections from the screen contents. The factory function puts
 * the scroll state and activity into a body object and returns a composable lambda that takes the
 * scaffold scope, inner padding and screen state.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalAdSearchFilterActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalAdSearchFilterActivity,
) {
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdSearchFilterScreenContents>,
    ) {
        // Only the contents are read from the screen state. The background comes before padding so
        // it also fills the padded area, and padding comes before verticalScroll so it stays
        // outside the scrolled content.
        val contents = screenStateWithContents.contents
        // Scrollable column stacking all filter sections
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
        ) {
            // Sections appear top to bottom in call order, so reordering these lines reorders the
            // screen.
            activity.SortByView(contents)
            activity.PopularFiltersView(contents)
            activity.PriceView(contents)
            activity.MaxDistanceView(contents)
            activity.ClassificationView(contents)
            activity.GroupOptionsView(contents)
        }
    }
}

internal fun RentalAdSearchFilterActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalAdSearchFilterActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdSearchFilterScreenContents>) -> Unit {
    val body = RentalAdSearchFilterActivityScreenViewClosure3Body(scrollState, activity)
    // Every call of the returned lambda goes to the one body built above, so all calls share its
    // scrollState.
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
