/*
 * Supplies the content lambda a scaffold calls with a box scope, inner padding and a loaded screen
 * state. The body inflates a view-binding summary layout inside a full-width scrollable column.
 * The binding's update step passes the binding and the contents to the activity. After the column,
 * the activity's support-phone bottom sheet is composed for the same contents. The scroll state
 * comes from the caller, so the scroll position is held outside this body.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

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
import androidx.compose.ui.viewinterop.AndroidViewBinding

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractContractSummaryInnerContentsBinding
import dk.talromex.screens.ScreenState

// Scaffold body: the view-binding based summary in a scrollable column, plus the support phone bottom sheet.
internal class RentalContractContractSummaryActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalContractContractSummaryActivity,
) {
    @Composable
    operator fun invoke(
        scope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractContractSummaryScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // Background comes before padding, so the padded area also gets the plain background.
        // Padding comes before verticalScroll, so the inset stays fixed while the content inside
        // it scrolls.
        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxWidth()
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
        ) {
            // A new update lambda is built on each recomposition, carrying the contents current at
            // that time.
            AndroidViewBinding(
                ActivityRentalContractContractSummaryInnerContentsBinding::inflate,
                update = ScreenViewInnerContentsLambda(activity, contents),
            )
        }
        // The bottom sheet sits outside the scrolling column, so it does not scroll with the
        // summary.
        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
}

internal fun RentalContractContractSummaryActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalContractContractSummaryActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractContractSummaryScreenContents>) -> Unit {
    val body = RentalContractContractSummaryActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
