/*
 * Builds the location-selection screen inside a ConstraintLayout, with a search query view pinned
 * to the top and, below it, either the results list with its powered-by footer or a map area. The
 * chosen view depends on the current stage. The first entry of LocationSelectionStage shows the
 * list and footer, the last shows the map, and the others are set to Gone. Inside the map area, a
 * centred marker animation, a top banner and a top-end searching indicator are stacked over the
 * map. They are driven by the geocoded waypoints in contents and by the refining flag derived from
 * currentState.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Visibility
import com.google.maps.android.compose.CameraPositionState
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.extensions.getRadius
import dk.talromex.view.animation.AnimatedView

@Composable
internal fun ConstraintLayoutScope.ScreenViewConstraintLayoutContent(
    activityView: SelectLocationActivity,
    contents: SelectLocationScreenContents,
    stage: LocationSelectionStage,
    screenScope: ScreenScope<SelectLocationViewModel>,
    cameraPositionState: CameraPositionState,
    currentState: ScreenState.ScreenStateWithContents,
) {
    // Each of the four references is bound to exactly one child below through constrainAs, and the
    // others link to them, so both results and map hang from query.bottom.
    val (map, query, results, poweredBy) = createRefs()

    // The helper composables called below are members of the activity, so they are only reachable
    // inside this receiver scope.
    with(activityView) {
        LocationSearchQueryView(
            contents = contents,
            modifier =
                Modifier
                    .constrainAs(query) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
        )

        LocationSearchResultsView(
            contents = contents,
            modifier =
                Modifier
                    .constrainAs(results) {
                        top.linkTo(query.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // Gone takes the list out of the layout, so it uses no space while the map
                        // is shown; a stage that is neither the first nor the last shows neither
                        // view.
                        visibility =
                            if (stage == LocationSelectionStage.entries.first()) Visibility.Visible else Visibility.Gone
                    },
        )

        Box(
            modifier =
                Modifier
                    .constrainAs(map) {
                        top.linkTo(query.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        visibility =
                            if (stage == LocationSelectionStage.entries.last()) Visibility.Visible else Visibility.Gone
                    },
        ) {
            // When refining is needed, the marker jumps and loops; otherwise it uses the still
            // asset played once.
            val needsRefining =
                SelectLocationScreenLogic.getNeedsRefining(
                    currentState = currentState,
                )

            val animation = if (needsRefining) AnimationAssets.markerJump else AnimationAssets.markerStill
            val loopMode = if (needsRefining) AnimationAsset.LoopMode.LOOP else AnimationAsset.LoopMode.PLAY_ONCE

            MapView(
                isMyLocationEnabled = true,
                onMapLoaded = screenScope::sendUiEvent,
                userLocationVisibility = UserLocationVisibility.Hidden,
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
            ) {
                MapContent(
                    contents = contents,
                    stage = stage,
                    cameraPositionState = cameraPositionState,
                    activityView = activityView,
                )
            }

            // Shown when the refined waypoint is the searched one and the visible map area is smaller than required
            val refinedMapMessageVisible =
                remember(
                    contents.geocodedWaypointRefined,
                    contents.geocodedWaypointSearched,
                    contents.requiredRadius,
                    cameraPositionState.position,
                ) {
                    // Because remember is keyed on both waypoints, the required radius and the
                    // camera position, this is re-evaluated when any of them changes. A null projection or
                    // bounds gives false. With requiredRadius 1000, the threshold is 950, so a
                    // visible radius of 900 shows the banner and 960 does not.
                    if (contents.geocodedWaypointRefined == contents.geocodedWaypointSearched) {
                        val currentRadius = cameraPositionState.projection?.visibleRegion?.latLngBounds?.getRadius()
                        currentRadius != null && currentRadius < (contents.requiredRadius * 0.95)
                    } else {
                        false
                    }
                }

            AnimatedVisibility(
                visible = refinedMapMessageVisible,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
            ) {
                RefinedContent(activityView = activityView)
            }

            // The marker is placed after the map in the same Box, so it draws on top and stays
            // fixed at the centre while the camera moves beneath it.
            AnimatedView(
                animation = animation,
                loopMode = loopMode,
                modifier =
                    Modifier
                        .width(40.dp)
                        .height(60.dp)
                        .align(Alignment.Center),
            )

            // The searching indicator shows exactly when the waypoints differ, which is the case
            // where the banner above is always false.
            AnimatedVisibility(
                visible = contents.geocodedWaypointRefined != contents.geocodedWaypointSearched,
                modifier =
                    Modifier
                        .padding(SpacingTokens.spacing4)
                        .align(Alignment.TopEnd),
            ) {
                SearchingContent(activityView, contents)
            }
        }

        PoweredByGoogleView(
            modifier =
                Modifier.constrainAs(poweredBy) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The footer follows the same first-stage rule as the results list, so the two
                    // appear and disappear together.
                    visibility =
                        if (stage == LocationSelectionStage.entries.first()) Visibility.Visible else Visibility.Gone
                },
        )
    }
}
