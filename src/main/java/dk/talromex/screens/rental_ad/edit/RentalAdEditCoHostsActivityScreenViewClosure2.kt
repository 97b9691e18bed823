/*
 * Builds the main content of the co-host screen once the state has contents. It draws a lazy
 * column of the sections on the plain background, inside the scaffold's padding, and then composes
 * the feedback dialog. The parameter type only allows a state that has contents, so no null checks
 * are needed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalAdEditCoHostsActivityScreenViewClosure2Body(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditCoHostsActivity,
) {
    @Composable
    operator fun invoke(scaffoldScope: BoxScope, innerPadding: PaddingValues, contents: ScreenState.ScreenStateWithContents<RentalAdEditCoHostsScreenContents>) {
        val screenStateContents = contents.contents
        val rentalAdEditCoHosts = screenStateContents.rentalAdEditCoHosts
        // The background comes before the padding, so the color also fills the inset area while
        // the rows stay inside the padding.
        LazyColumn(
                modifier = Modifier.background(TalroMexTheme.colors.backgroundPlain).padding(innerPadding),
                state = lazyListState,
                content = LazyColumnContent(rentalAdEditCoHosts, activity),
        )
        // FeedbackDialog gets the whole screen contents, not just the co-host data, and is
        // composed after the list.
        activity.FeedbackDialog(screenStateContents)
    }
}

internal fun RentalAdEditCoHostsActivityScreenViewClosure2(lazyListState: LazyListState, activity: RentalAdEditCoHostsActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdEditCoHostsScreenContents>) -> Unit {
    // The body is built once here, so each call of the returned lambda reuses the same list state
    // and activity.
    val body = RentalAdEditCoHostsActivityScreenViewClosure2Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
