/*
 * Keeps a map camera and the location view model in step while a location is refined. One effect
 * fits the camera to the searched waypoint's radius bounds once it matches the refined one. A
 * second effect reports camera movement to the view model and sends the final target coordinates
 * when movement stops. The caller supplies the measured map size, which the bounds fit needs.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.google.maps.android.compose.CameraPositionState
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.composables.maps.MapDefaults
import dk.talromex.composables.maps.MapExtensions
import dk.talromex.utils.extensions.toCoordinates
import dk.talromex.utils.extensions.toGoogleLatLngBounds
import dk.talromex.utils.extensions.toMapBounds

class LocationRefinementContent(
    private val contents: SelectLocationScreenContents,
    private val locationSelectionStage: LocationSelectionStage,
    private val cameraPositionState: CameraPositionState,
    private val activity: SelectLocationActivity
) {

    @Composable
    operator fun invoke(mapSize: IntSize) {
        val paddingInPixels = with(LocalDensity.current) { MapDefaults.MAP_CAMERA_PADDING.roundToPx() }
        val geocodedWaypointRefined = contents.geocodedWaypointRefined
        val geocodedWaypointSearched = contents.geocodedWaypointSearched
        // Keyed on the stage, so the flag resets whenever the stage changes: true for REFINE,
        // false otherwise. It stays true only until the first fit in that stage.
        var newLocationRefinement by remember(locationSelectionStage) {
            val isInitialStage = locationSelectionStage == LocationSelectionStage.REFINE
            mutableStateOf(isInitialStage)
        }

        // Fit the camera to the searched waypoint: jump on a new refinement, animate otherwise
        LaunchedEffect(geocodedWaypointRefined, geocodedWaypointSearched) {

            geocodedWaypointSearched?.let {
                // A searched waypoint that differs from the refined one leaves the camera where it
                // is. The fit waits until both are equal.
                if (geocodedWaypointRefined == geocodedWaypointSearched) {
                    with(MapExtensions) {
                        if (newLocationRefinement) {
                            cameraPositionState.moveToLatLngBoundsWithPadding(
                                geocodedWaypointSearched.run {
                                    coordinates.toMapBounds(radiusMeters.toDouble()).toGoogleLatLngBounds()
                                },
                                mapSize,
                                paddingInPixels
                            )
                            // Cleared after the first jump, so later waypoint changes in the same
                            // stage animate instead of snapping.
                            newLocationRefinement = false
                        } else {
                            cameraPositionState.animateToLatLngBoundsWithPadding(
                                geocodedWaypointSearched.run {
                                    coordinates.toMapBounds(radiusMeters.toDouble()).toGoogleLatLngBounds()
                                },
                                mapSize,
                                paddingInPixels
                            )
                        }
                    }
                }
            }
        }

        val isMoving = cameraPositionState.isMoving
        // Keyed on the isMoving snapshot, so it reruns on each start and stop but reads the live
        // value. It also runs on first composition, so an idle camera reports its initial target
        // at once.
        LaunchedEffect(isMoving) {
            if (cameraPositionState.isMoving) {
                activity.viewModel.onMapMoving()
            } else {
                // The target is the camera centre, so the refined coordinates are whatever point
                // sits under the map's middle when movement ends.
                val finalPosition = cameraPositionState.position.target
                activity.viewModel.onRefinedCoordinates(finalPosition.toCoordinates())
            }
        }
    }
}
