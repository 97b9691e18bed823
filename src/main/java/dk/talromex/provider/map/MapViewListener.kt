/*
 * Callbacks for camera movement, camera settling and map taps with coordinates.
 */
package dk.talromex.provider.map

import dk.talromex.backend.model.domain.location.Coordinates

interface MapViewListener {

    fun onCameraChange()

    fun onCameraIdle()

    fun onMapClicked(coordinates: Coordinates)

}
