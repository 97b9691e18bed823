/*
 * Lays out the main area of the results screen inside a BoxWithConstraints, showing either the
 * results list or the map together with a floating mode-switch button at the bottom centre. A
 * single bottom padding is computed first and shared by the content and the button. In map mode it
 * follows the bottom sheet height kept in a MutableState, and reading that value during
 * composition makes the layout recompose when the sheet height changes.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Captures the contents, paddings, list and scaffold states, and the bottom sheet height state
 * from the factory below.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalSearchResultsActivityScreenViewClosure5x1Body(
    private val contents: RentalSearchResultsScreenContents,
    private val navigationBarsBottomPadding: Dp,
    private val activity: RentalSearchResultsActivity,
    private val lazyListState: LazyListState,
    private val scaffoldState: BottomSheetScaffoldState,
    private val bottomSheetHeightDpDelegate: MutableState<Dp>,
) {
    @Composable
    operator fun invoke(
        boxScope: BoxWithConstraintsScope,
    ) {
        // In map mode, with a 24dp navigation bar padding and a 300dp sheet, the padding is 300dp.
        // If the sheet is collapsed to 0dp, the padding falls back to 24dp.
        val contentBottomPadding = when (contents.rentalSearchResultsMode) {
            RentalSearchResultsMode.LIST -> {
                navigationBarsBottomPadding
            }
            RentalSearchResultsMode.MAP -> {
                // Use the bottom sheet height, but never less than the navigation bar padding
                if (bottomSheetHeightDpDelegate.value <= navigationBarsBottomPadding) {
                    navigationBarsBottomPadding
                } else {
                    bottomSheetHeightDpDelegate.value
                }
            }
        }

        when (contents.rentalSearchResultsMode) {
            RentalSearchResultsMode.LIST ->
                activity.ResultsListView(
                    contents = contents,
                    lazyListState = lazyListState,
                    modifier = Modifier.fillMaxSize(),
                    contentBottomPadding = contentBottomPadding,
                )
            // The map receives the scaffold state and the box's maximum height, which lets it size
            // itself against the available space.
            RentalSearchResultsMode.MAP -> activity.ResultsMapView(
                contents = contents,
                scaffoldState = scaffoldState,
                bottomPadding = contentBottomPadding,
                modifier =
                Modifier.fillMaxSize(),
                maxHeight = boxScope.maxHeight,
            )
        }
        // The button sits above the content padding plus spacing4, but is capped at 150dp. With a
        // 300dp sheet the cap applies, so the button stays low rather than following a tall sheet
        // upward.
        activity.SwitchModeFloatingButton(
            contents = contents,
            modifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) }.padding(
                bottom =
                minOf(
                    contentBottomPadding + SpacingTokens.spacing4,
                    Dp(150f)
                )
            ),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun RentalSearchResultsActivityScreenViewClosure5x1(contents: RentalSearchResultsScreenContents, navigationBarsBottomPadding: Dp, activity: RentalSearchResultsActivity, lazyListState: LazyListState, scaffoldState: BottomSheetScaffoldState, bottomSheetHeightDpDelegate: MutableState<Dp>): @Composable (BoxWithConstraintsScope) -> Unit {
    val body = RentalSearchResultsActivityScreenViewClosure5x1Body(contents, navigationBarsBottomPadding, activity, lazyListState, scaffoldState, bottomSheetHeightDpDelegate)
    return { p1 -> body(p1) }
}
