/*
 * Draws the map content for the rental search results and keeps the camera and the view model in
 * step. Each composition draws one marker per hit, plus a Smile marker at the screen's coordinates
 * when present. It then applies at most one camera change: a pending bounds relocation, or else a
 * nudge that lifts the selected ad's marker above the expanded bottom sheet. Last, it reports
 * gesture-started moves while the camera moves, and the visible bounds once it is still. The outer
 * function builds the body once and wraps it in a composable lambda.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.currentCameraPositionState

import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.BasicMapMarker
import dk.talromex.composables.maps.MapsExtensions
import dk.talromex.composables.maps.RentalSearchResultMapMarkerHit
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.domain.model.map.RentalAdHitResultMapMarkerInfo
import dk.talromex.utils.extensions.toGoogleLatLngBounds
import dk.talromex.utils.extensions.toMapBounds

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalSearchResultsActivityResultsMapViewClosureBody(
    private val rentalAdListingMapMarkerInfoList: List<RentalAdHitResultMapMarkerInfo>,
    private val contents: RentalSearchResultsScreenContents,
    private val activity: RentalSearchResultsActivity,
    private val rentalAdSelection: RentalSearchResultsScreenContents.RentalAdSelection?,
    private val scaffoldState: BottomSheetScaffoldState,
    private val mapHeightDp: Dp,
    private val bottomContentMinimumPaddingDp: Dp,
    private val googleMapContentPaddingBottomDp: Dp,
) {
    @Composable
    operator fun invoke() {
        // The third argument grows by 0.000001 per index, so each hit gets a distinct small value:
        // 0 for the first hit, 0.000002 for the third.
        rentalAdListingMapMarkerInfoList.forEachIndexed { index, rentalAdListingMapMarkerInfo ->
            RentalSearchResultMapMarkerHit(
                onClick = activity.viewModel::onRentalAdMapMarkerClicked,
                info = rentalAdListingMapMarkerInfo,
                index * .000001f,
            )
        }

        contents.coordinates?.also { coordinatesLatLng ->
            BasicMapMarker(
                BasicMapMarkerInfo(
                    coordinates = coordinatesLatLng,
                    mapMarkerIcon = MapMarkerIcon.Smile,
                ),
            )
        }

        // A relocation takes precedence: also returns the non-null bounds, so the elvis branch and
        // the selection adjustment run only when no relocation is pending. The move uses zero
        // padding.
        contents.mapBoundsRelocation?.also { bounds ->
            with(MapsExtensions) {
                currentCameraPositionState.moveToLatLngBoundsWithPadding(bounds.toGoogleLatLngBounds(), 0)
            }
            activity.viewModel.onMapBoundsRelocationApplied()
        } ?: rentalAdSelection?.run {
            // Only a SELECTING selection with a fully expanded sheet is adjusted. Otherwise
            // return@run exits before onRentalAdSelectionCompleted, so the check repeats on a
            // later composition.
            if (state != RentalSearchResultsScreenContents.RentalAdSelection.State.SELECTING)
                return@run

            if (scaffoldState.bottomSheetState.currentValue != SheetValue.Expanded)
                return@run

            with(MapsExtensions) {
                // Holds the marker's pixel y position on the map view, not a height. It is null
                // when the point can't be projected, which skips the scroll but still completes
                // the selection.
                val mapViewHeight: Int? = currentCameraPositionState.toScreenLocationOnMapView(
                    LatLng(rentalAdHitResult.latitude, rentalAdHitResult.longitude),
                )?.y

                if (mapViewHeight != null) {
                    val density = LocalDensity.current

                    // Scroll the map so the selected marker is not covered by the bottom sheet
                    with(density) {
                        val objectBottomEdge = mapViewHeight.toFloat()
                        // Both edges are in pixels from the map's top. Example: at density 2, with
                        // mapHeightDp 400, minimum padding 100 and a spacing5 of 16 dp, the edge
                        // is 600 − 32 = 568 px.
                        val bottomSheetTopEdge =
                            (mapHeightDp - bottomContentMinimumPaddingDp).toPx() - SpacingTokens.spacing5.toPx()

                        if (objectBottomEdge > bottomSheetTopEdge) {
                            // Continuing the example: a marker at y 700 with 40 dp of bottom
                            // content padding gives 700 − 568 − 80 / 2 = 92 px, scrolled downward.
                            val yOffset = objectBottomEdge - bottomSheetTopEdge - googleMapContentPaddingBottomDp.toPx() / 2

                            currentCameraPositionState.scrollBy(
                                x = 0f,
                                y = yOffset,
                            )
                        }
                    }
                }
            }

            // Reached whenever both checks pass, whether or not a scroll was needed.
            activity.viewModel.onRentalAdSelectionCompleted()
        }

        // On Idle Listener
        if (currentCameraPositionState.isMoving) {
            // LaunchedEffect is keyed on the reason, so it starts once per distinct reason during
            // a move rather than on every recomposition. Only a gesture counts as user
            // interaction.
            currentCameraPositionState.cameraMoveStartedReason.also { reason ->
                LaunchedEffect(reason) {
                    if (reason == CameraMoveStartedReason.GESTURE) {
                        activity.viewModel.onMapUserInteraction()
                    }
                }
            }
        } else {
            // While the camera is still, every composition that reaches here reports the current
            // bounds. A null projection, or a null from toMapBounds, reports nothing.
            currentCameraPositionState.projection?.visibleRegion?.latLngBounds?.run {
                toMapBounds()?.also { activity.viewModel.onMapBoundsQueryChanged(it) }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun RentalSearchResultsActivityResultsMapViewClosure(rentalAdListingMapMarkerInfoList: List<RentalAdHitResultMapMarkerInfo>, contents: RentalSearchResultsScreenContents, activity: RentalSearchResultsActivity, rentalAdSelection: RentalSearchResultsScreenContents.RentalAdSelection?, scaffoldState: BottomSheetScaffoldState, mapHeightDp: Dp, bottomContentMinimumPaddingDp: Dp, googleMapContentPaddingBottomDp: Dp): @Composable () -> Unit {
    // The body is built once per call, and the returned lambda closes over it, so the arguments
    // stay fixed for that lambda.
    val body = RentalSearchResultsActivityResultsMapViewClosureBody(rentalAdListingMapMarkerInfoList, contents, activity, rentalAdSelection, scaffoldState, mapHeightDp, bottomContentMinimumPaddingDp, googleMapContentPaddingBottomDp)
    return { body() }
}
