/*
 * Backs the map screen: the initial state copies camera setup, content items, bottom section and
 * direction coordinates from the screen arguments into one MapScreenContents marked as updated. A
 * direction click becomes an external map-direction navigation carrying the clicked coordinates.
 */
package dk.talromex.screens.map

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject

class MapViewModel @Inject constructor() : ScreenViewModel<MapScreenArgs, MapScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic state type available to Jackson at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<MapScreenContents>> =
        object : TypeReference<ScreenState<MapScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<MapScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            MapScreenContents(
                mapCameraSetup = args.mapCameraSetup,
                mapContentItems = args.mapContentItems,
                bottomSection = args.bottomSection,
                directionCoordinates = args.directionCoordinates
            )
        )

    fun onGetDirectionClicked(coordinates: Coordinates) {
        navigate(ScreenNavigation.External.MapDirection(coordinates = coordinates))
    }
}
