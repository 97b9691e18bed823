/*
 * Builds the scrolling body of the report-incidents screen for a state that has contents. A
 * vertically scrollable column hosts an inflated view binding, and a support-phone bottom sheet
 * follows it. The factory function wraps one body object in a three-argument composable lambda.
 * The adapter is created once and reused, while each recomposition passes the latest contents to
 * the binding's update block.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import androidx.compose.foundation.layout.BoxScope

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalContractReportIncidentsActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalContractReportIncidentsActivity,
) {
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractReportIncidentsScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        Column(
            Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState)
        ) {
            // The adapter is kept across recompositions
            val adapter = remember {
                RentalContractReportIncidentsReportedAdapter(
                    activity.viewModel::onReportedClicked
                )
            }
            AndroidViewBinding(
                RentalContractReportIncidentsActivityScreenViewClosure3x1x1(adapter, activity),
                update = ShowContentsBlock(activity, contents, adapter),
            )
        }
        // The sheet is emitted outside the column, so it is neither padded nor scrolled with the
        // page.
        activity.SupportPhoneBlockerTextBottomSheet(
            contents.supportPhoneBlocker,
        )
    }
}

internal fun RentalContractReportIncidentsActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalContractReportIncidentsActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractReportIncidentsScreenContents>) -> Unit {
    val body = RentalContractReportIncidentsActivityScreenViewClosure3Body(scrollState, activity)
    // The body is created once per factory call, and each invocation of the lambda delegates to
    // it.
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
