/*
 * Draws the content area of the reject reason screen once its contents exist. The factory puts the
 * scroll state and the activity into one body object and returns a three-argument composable that
 * passes its arguments to that body. The body stacks a section title, the period cell, the
 * other-reason cell and an error view in one full-width scrolling column. The activity draws each
 * of these from the same contents.
 */
package dk.talromex.screens.rental.reject

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/* Scrollable column with the reject reason cells */
internal class RentalRejectReasonActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalRejectReasonActivity
) {
    /**
     * The scaffold scope is not used; only the inner padding and the contents shape the output.
     */
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalRejectReasonScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // Background comes before padding, so the padded edge is painted too. Padding comes before
        // the vertical scroll, so the padding stays fixed around the scrolling content.
        val modifier = Modifier.fillMaxWidth()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .verticalScroll(scrollState)
        Column(modifier) {
            SectionTitle(L10n.Rental.Reject.Reason.title)
            // These are extension composables of the activity, drawn in this fixed top-to-bottom
            // order.
            activity.RejectReasonPeriodCell(contents)
            activity.RejectReasonOtherCell(contents)
            activity.ErrorView(contents)
        }
    }
}

internal fun RentalRejectReasonActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalRejectReasonActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalRejectReasonScreenContents>) -> Unit {
    val body = RentalRejectReasonActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
