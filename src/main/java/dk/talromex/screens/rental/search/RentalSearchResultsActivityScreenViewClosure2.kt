/*
 * Renders the bottom-sheet body of the rental search results screen. With an ad selection, it
 * draws the selected listing inside a box whose positioning callback gets the density, the
 * drag-handle sizes and the shared bottomSheetHeightDp state. With no selection, it resets that
 * state to zero instead. The results mode and the selection then pick an animation target, and a
 * keyed effect launches a block with that target and the scaffold state whenever the target
 * changes.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.launch
import androidx.compose.material3.BottomSheetScaffoldState

/**
 * Holds the values captured by the factory below; bottomSheetHeightDp is shared mutable state that
 * this body writes to.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class RentalSearchResultsActivityScreenViewClosure2Body(
    private val density: Density,
    private val bottomSheetDragHandleTopPadding: Dp,
    private val bottomSheetDragHandleHeight: Dp,
    private val bottomSheetDragHandleBottomPadding: Dp,
    private val bottomSheetHeightDp: MutableState<Dp>,
    private val activity: RentalSearchResultsActivity,
    private val scaffoldState: BottomSheetScaffoldState,
) {
    @Composable
    operator fun invoke(
        screenNavigationContext: ColumnScope,
        screenBottomSheetContentsState: ScreenState<RentalSearchResultsScreenContents>
    ) {
        // Contents can be null; all later reads use safe calls, so null contents take the
        // no-selection branch and give a null animation target.
        val screenBottomSheetContents = screenBottomSheetContentsState.contentsOrNull()
        val rentalAdSelection = screenBottomSheetContents?.rentalAdSelection
        if (rentalAdSelection != null) {
            val rentalAdListing = rentalAdSelection.rentalAdHitResult
            Box(
                modifier = Modifier.onGloballyPositioned(
                    remember(density) {
                        RentalSearchResultsActivityScreenViewClosure2x1x1(
                            density,
                            bottomSheetDragHandleTopPadding,
                            bottomSheetDragHandleHeight,
                            bottomSheetDragHandleBottomPadding,
                            bottomSheetHeightDp,
                        )
                    }
                ),
            ) {
                activity.RentalAdListingWithDistanceView(
                    contents = screenBottomSheetContents,
                    rentalAdListing = rentalAdListing,
                    modifier = Modifier.navigationBarsPadding()
                        .padding(
                            start = SpacingTokens.spacing2,
                            end = SpacingTokens.spacing2,
                            bottom = SpacingTokens.spacing2,
                        ),
                )
            }
        } else {
            // With no selection the shared height is set to zero during composition, so it stops
            // holding the value from an earlier selection.
            bottomSheetHeightDp.value = 0.dp
        }
        val rentalSearchResultsMode = screenBottomSheetContents?.rentalSearchResultsMode
        // Only map mode with a selection yields a target: MAP with a selection gives that
        // selection's state, MAP without one gives null, and LIST or a null mode give null even
        // when an ad is selected.
        val animationTarget = when (rentalSearchResultsMode) {
            RentalSearchResultsMode.LIST, null -> {
                null
            }

            RentalSearchResultsMode.MAP -> {
                rentalAdSelection?.state
            }
        }
        val coroutineScope = rememberCoroutineScope()
        // The effect restarts each time animationTarget changes, including a change to null; the
        // launched job runs in the remembered composition scope, not in the effect's own scope.
        LaunchedEffect(animationTarget) {
            coroutineScope.launch(
                block = RentalSearchResultsActivityScreenViewClosure2x3x1(animationTarget, scaffoldState)
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun RentalSearchResultsActivityScreenViewClosure2(density: Density, bottomSheetDragHandleTopPadding: Dp, bottomSheetDragHandleHeight: Dp, bottomSheetDragHandleBottomPadding: Dp, bottomSheetHeightDp: MutableState<Dp>, activity: RentalSearchResultsActivity, scaffoldState: BottomSheetScaffoldState): @Composable (ColumnScope, ScreenState<RentalSearchResultsScreenContents>) -> Unit {
    // A new body is built on each call, and the returned lambda only forwards its two arguments to
    // it.
    val body = RentalSearchResultsActivityScreenViewClosure2Body(density, bottomSheetDragHandleTopPadding, bottomSheetDragHandleHeight, bottomSheetDragHandleBottomPadding, bottomSheetHeightDp, activity, scaffoldState)
    return { p1, p2 -> body(p1, p2) }
}
