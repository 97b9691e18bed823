/*
 * Renders the ride agent create screen body: a full-size scrolling column that hosts an inflated
 * view-binding layout, followed by the bottom sheet for the current contents. The factory step
 * inflates the layout, sets up the editable route and wires each cell's listener to a view model
 * handler. The update step pushes the latest contents into those views on recomposition. The
 * factory function wraps the body class in a composable lambda.
 */
package dk.talromex.screens.ridesharing.agent

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRideAgentCreateInnerContentsBinding
import dk.talromex.screens.ScreenState

@Suppress("ktlint:standard:class-naming")
internal class RideAgentCreateActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RideAgentCreateActivity,
) {
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>,
    ) {
        val contents = screenStateWithContents.contents

        // Background comes before padding so it also fills the padded area. Padding comes before
        // verticalScroll so the insets stay outside the scrolling region.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
        ) {
            // The factory runs when the view is first created, so the route setup and listeners
            // are attached there. Update reruns with newer contents.
            AndroidViewBinding(
                factory = { layoutInflater, viewGroup, attachToParent ->
                    val viewBinding =
                        ActivityRideAgentCreateInnerContentsBinding.inflate(
                            layoutInflater,
                            viewGroup,
                            attachToParent,
                        )

                    with(viewBinding) {
                        with(activity) {
                            setupEditableRideRoute()
                        }

                        with(activity) {
                            datesCell.setOnClickListener { viewModel.onDatesClicked() }
                            viewSeekRadius.setOnClickListener { viewModel.onSearchRadiusClicked() }

                            // The seat count is bounded to 1 through 8 before its change listener
                            // is attached.
                            seatsCountCell.min = 1
                            seatsCountCell.max = 8
                            seatsCountCell.countChangedListener = { viewModel.onSeatsCountChanged(it) }
                            allDayCell.checkedChangeListener = { viewModel.onAllDayChanged(it) }
                            timeOfDayCell.setOnClickListener { viewModel.onTimeOfDayClicked() }
                            flexibilityCell.setOnClickListener { viewModel.onFlexibilityClicked() }
                        }
                    }

                    viewBinding
                },
                update = {
                    with(activity) {
                        // This reads the contents captured in this composition, so a recomposition
                        // with new screen state refreshes the inflated views.
                        showContents(contents)
                    }
                },
            )
        }

        // The sheet sits outside the Column, so it is not part of the scrolled content. A null
        // bottomSheetContent is passed through unchanged.
        activity.BottomSheet(contents.bottomSheetContent)
    }
}

internal fun RideAgentCreateActivityScreenViewClosure3(scrollState: ScrollState, activity: RideAgentCreateActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>) -> Unit {
    val body = RideAgentCreateActivityScreenViewClosure3Body(scrollState, activity)
    // Wraps the body so it can be returned as a composable three-argument function value.
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
