/*
 * Defines what a map provider view must implement so that MapView can delegate to it: markers,
 * circles, routes, camera bounds and zoom, padding, device location and lifecycle calls.
 * Subclasses are FrameLayouts and receive the listener through setMapViewListener.
 */
package dk.talromex.provider.map

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.map.BasicLegacyMapMarkerInfo
import dk.talromex.domain.model.map.LegacyMapMarkerInfo

abstract class MapViewInterface(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Holds whatever setMapViewListener last stored, or null. It is visible to subclasses so they
     * can send camera and click events.
     */
    protected var listener: MapViewListener? = null

    protected abstract fun addBasicMapMarker(basicMapMarkerInfo: BasicLegacyMapMarkerInfo, zoomToFit: Boolean)

    /**
     * Dispatches on the marker's subtype: only BasicLegacyMapMarkerInfo reaches addBasicMapMarker,
     * and any other LegacyMapMarkerInfo does nothing.
     */
    fun addMapMarker(mapMarkerInfo: LegacyMapMarkerInfo, zoomToFit: Boolean) {
        when (mapMarkerInfo) {
            is BasicLegacyMapMarkerInfo -> {
                addBasicMapMarker(mapMarkerInfo, zoomToFit)
            }
        }
    }

    abstract fun addCircle(
        coordinates: Coordinates,
        radius: Long,
        zoomToFit: Boolean
    )

    abstract fun clear()

    abstract fun drawRoute(polyline: String, zoomToFit: Boolean)

    abstract fun getCenter(): Coordinates

    abstract fun getMapBounds(): MapBounds?

    /**
     * How far from the map center it is to the corners, in meters
     */
    abstract fun getRadius(): Long

    abstract fun getZoom(): Float

    abstract fun onCreate(savedInstanceState: Bundle?)

    abstract fun onDestroy()

    abstract fun onLowMemory()

    abstract fun onPause()

    abstract fun onResume()

    abstract fun onStart()

    abstract fun onStop()

    abstract fun removeMapMarker(mapMarkerInfo: LegacyMapMarkerInfo)

    abstract fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int)

    /**
     * Open, so an override that does not call super leaves listener unchanged.
     */
    open fun setMapViewListener(mapViewListener: MapViewListener?) {
        listener = mapViewListener
    }

    abstract fun setup(onReady: () -> Unit)

    abstract fun showDeviceLocation(show: Boolean)

    /**
     * Sets the visible region of the map.
     */
    abstract fun updateMapBounds(mapBounds: MapBounds)

    /**
     * Sets the visible region of the map, using the given padding
     */
    abstract fun updateMapBounds(mapBounds: MapBounds, padding: Int, animate: Boolean)

    abstract fun zoomTo(value: Float)

    companion object {
        const val DEFAULT_RADIUS_IN_M: Long = 500
    }
}
