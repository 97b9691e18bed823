package dk.talromex.screens.rental_ad.edit

import Y.b_2
import androidx.compose.foundation.layout.PaddingValues as y_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

/**
 * Scaffold body for the loaded state: a scrolling list of co-host sections plus the feedback
 * dialog.
 */
internal class RentalAdEditCoHostsActivityScreenViewClosure2(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditCoHostsActivity,
) : Function5<b_2, y_2, ScreenState.ScreenStateWithContents<RentalAdEditCoHostsScreenContents>, Composer, Int, Unit> {
    override fun invoke(
        scaffoldScope: b_2,
        innerPadding: y_2,
        contents: ScreenState.ScreenStateWithContents<RentalAdEditCoHostsScreenContents>,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 4-6 track innerPadding and bits 7-9 track contents; the scaffold scope is not
        // checked.
        var dirty = changed
        if ((changed and 0b01110000) == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 0b0100000 else 0b0010000
        }
        if ((changed and 0b001110000000) == 0) {
            dirty = dirty or if (composer.changed(contents)) 0b100000000 else 0b010000000
        }
        // Skip recomposition when the padding and the contents are unchanged
        if ((dirty and 0b1011011010001) == 0b0010010010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-527271643, dirty, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.ScreenView.<anonymous> (RentalAdEditCoHostsActivity.kt:117)")
            }
            val screenStateContents = contents.contents
            val rentalAdEditCoHosts = screenStateContents.rentalAdEditCoHosts
            // The list draws the theme's plain background and is inset by the scaffold padding;
            // scrolling state is shared with the top bar through lazyListState.
            LazyColumn(
                    modifier = x_2.h(Modifier.background(TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).backgroundPlain), innerPadding),
                    state = lazyListState,
                    contentPadding = null,
                    reverseLayout = false,
                    verticalArrangement = null,
                    horizontalAlignment = null,
                    flingBehavior = null,
                    userScrollEnabled = false,
                    content = LazyColumnContent(rentalAdEditCoHosts, activity),
                    composer,
                    0,
                    252,
            )
            // The dialog is composed after the list so it draws on top of it.
            activity.FeedbackDialog(screenStateContents, composer, 0b01001000)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
