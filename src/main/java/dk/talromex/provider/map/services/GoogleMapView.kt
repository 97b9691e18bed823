/*
 * Hosts a Google Maps MapView inside this layout and forwards the MapViewInterface calls to the
 * GoogleMap it delivers. setup asks for the map asynchronously. Until the map arrives, googleMap
 * is null: calls that draw or move the camera do nothing, and getters return fallback values.
 * Markers added here are tracked by their info, so they can be removed one at a time, fitted into
 * view, or dropped together by clear. The host's lifecycle calls are passed straight to the
 * MapView, which needs them to show a map.
 */
package dk.talromex.provider.map.services

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import dk.talromex.R
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.map.BasicLegacyMapMarkerInfo
import dk.talromex.domain.model.map.LegacyMapMarkerInfo
import dk.talromex.provider.map.MapViewInterface
import dk.talromex.utils.extensions.getRadius
import dk.talromex.utils.extensions.toCoordinates
import dk.talromex.utils.extensions.toGoogleLatLng
import dk.talromex.utils.extensions.toGoogleLatLngBounds
import dk.talromex.utils.extensions.toMapBounds

/**
 * The Google Maps form of [MapViewInterface]: a Google MapView filling this layout. Calls made before
 * [setup] has given the map are ignored.
 */
class GoogleMapView(context: Context) : MapViewInterface(context) {

    /**
     * Added as a child when this view is built, so it is already in the layout before setup asks
     * for the map.
     */
    private val mapView = com.google.android.gms.maps.MapView(context).also { addView(it) }

    /**
     * Set only in setup's callback. The other methods read null as "not ready yet".
     */
    private var googleMap: GoogleMap? = null

    /**
     * Keyed by the info passed to addBasicMapMarker, so removeMapMarker can find the Marker from
     * equal info. Adding equal info again replaces the entry, so only the newest marker is
     * tracked.
     */
    private val markers = mutableMapOf<LegacyMapMarkerInfo, Marker>()

    /**
     * This is 2 dp converted to pixels; on a screen of density 3 a route is 6 px wide.
     */
    private val routeWidth = context.resources.displayMetrics.density * 2

    override fun setup(onReady: () -> Unit) {
        // Each listener reads listener when its event fires, so a listener set after setup still
        // gets the events.
        mapView.getMapAsync { map ->
            googleMap = map
            map.uiSettings.isMapToolbarEnabled = false
            map.setOnCameraMoveStartedListener { listener?.onCameraChange() }
            map.setOnCameraIdleListener { listener?.onCameraIdle() }
            map.setOnMapClickListener { listener?.onMapClicked(it.toCoordinates()) }
            // Called last, so the map is already stored and wired when the caller starts drawing.
            onReady()
        }
    }

    override fun addBasicMapMarker(basicMapMarkerInfo: BasicLegacyMapMarkerInfo, zoomToFit: Boolean) {
        val map = googleMap ?: return
        // addMarker may return null; in that case nothing is tracked and no zoom happens.
        val marker = map.addMarker(
            MarkerOptions()
                .position(basicMapMarkerInfo.coordinates.toGoogleLatLng())
                .icon(BitmapDescriptorFactory.fromResource(basicMapMarkerInfo.mapMarkerIcon.drawableResId))
        ) ?: return
        markers[basicMapMarkerInfo] = marker
        // Fits every tracked marker, not only the one just added.
        if (zoomToFit) zoomToFitMarkers()
    }

    override fun addCircle(coordinates: Coordinates, radius: Long, zoomToFit: Boolean) {
        val map = googleMap ?: return
        // An alpha of 38 out of 255 makes the fill about 15 percent opaque. A stroke width equal
        // to the density is 1 dp.
        map.addCircle(
            CircleOptions()
                .center(coordinates.toGoogleLatLng())
                .radius(radius.toDouble())
                // The same look as the Compose maps' location circle: faint blue fill, 1 dp blue stroke.
                .fillColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.gm_blue60), 38))
                .strokeColor(ContextCompat.getColor(context, R.color.gm_blue60))
                .strokeWidth(context.resources.displayMetrics.density)
        )
        // Fits bounds derived from the circle's center and radius, with no padding and no
        // animation.
        if (zoomToFit) updateMapBounds(coordinates.toMapBounds(radius.toDouble()))
    }

    override fun clear() {
        googleMap?.clear()
        // markers is emptied even when the map is not ready, so later removals find nothing.
        markers.clear()
    }

    override fun drawRoute(polyline: String, zoomToFit: Boolean) {
        val map = googleMap ?: return
        // Decodes the encoded polyline string into points. An empty result draws nothing and
        // leaves the camera where it is.
        val points = PolyUtil.decode(polyline)
        if (points.isEmpty()) return
        map.addPolyline(
            PolylineOptions()
                .addAll(points)
                .color(ContextCompat.getColor(context, R.color.gm_blue60))
                .width(routeWidth)
        )
        if (zoomToFit) {
            val bounds = LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
            // Passing this view's own width and height lets the bounds apply without waiting for
            // the map's layout.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, 0))
        }
    }

    /**
     * Returns 0,0 before the map is ready.
     */
    override fun getCenter(): Coordinates =
        googleMap?.cameraPosition?.target?.toCoordinates() ?: Coordinates(0.0, 0.0)

    override fun getMapBounds(): MapBounds? =
        googleMap?.projection?.visibleRegion?.latLngBounds?.let {
            MapBounds(
                latitudeNorth = it.northeast.latitude,
                latitudeSouth = it.southwest.latitude,
                longitudeEast = it.northeast.longitude,
                longitudeWest = it.southwest.longitude,
            )
        }

    /**
     * Returns DEFAULT_RADIUS_IN_M before the map is ready.
     */
    override fun getRadius(): Long =
        googleMap?.projection?.visibleRegion?.latLngBounds?.getRadius() ?: DEFAULT_RADIUS_IN_M

    /**
     * Returns 0 before the map is ready.
     */
    override fun getZoom(): Float = googleMap?.cameraPosition?.zoom ?: 0F

    override fun onCreate(savedInstanceState: Bundle?) = mapView.onCreate(savedInstanceState)

    override fun onDestroy() = mapView.onDestroy()

    override fun onLowMemory() = mapView.onLowMemory()

    override fun onPause() = mapView.onPause()

    override fun onResume() = mapView.onResume()

    override fun onStart() = mapView.onStart()

    override fun onStop() = mapView.onStop()

    override fun removeMapMarker(mapMarkerInfo: LegacyMapMarkerInfo) {
        // Removes the marker both from tracking and from the map. Info that is not tracked does
        // nothing.
        markers.remove(mapMarkerInfo)?.remove()
    }

    override fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap?.setPadding(left, top, right, bottom)
    }

    @SuppressLint("MissingPermission")
    override fun showDeviceLocation(show: Boolean) {
        // Needs the location permission; without it the map throws, so the flag is left as is.
        try {
            googleMap?.isMyLocationEnabled = show
        } catch (e: SecurityException) {
        }
    }

    override fun updateMapBounds(mapBounds: MapBounds) {
        // Uses no padding and no animation, so the camera jumps straight to the bounds.
        updateMapBounds(mapBounds, 0, false)
    }

    override fun updateMapBounds(mapBounds: MapBounds, padding: Int, animate: Boolean) {
        val map = googleMap ?: return
        val update = CameraUpdateFactory.newLatLngBounds(mapBounds.toGoogleLatLngBounds(), width, height, padding)
        // animate chooses a smooth camera move over an immediate jump.
        if (animate) map.animateCamera(update) else map.moveCamera(update)
    }

    override fun zoomTo(value: Float) {
        googleMap?.moveCamera(CameraUpdateFactory.zoomTo(value))
    }

    private fun zoomToFitMarkers() {
        val map = googleMap ?: return
        // LatLngBounds.Builder.build throws when no point was included, so an empty marker set is
        // skipped.
        if (markers.isEmpty()) return
        val bounds = LatLngBounds.Builder().apply { markers.values.forEach { include(it.position) } }.build()
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, 0))
    }
}
