/*
 * Hosts a provider-specific map inside a FrameLayout and forwards calls to it. The init block
 * builds the child map for MapProvider.mapProviderType and adds it so that it fills this view. The
 * public methods then pass markers, bounds, routes, the listener and the lifecycle calls straight
 * to that child. setup only stores its callback, and the next onLayout hands it to the child's
 * setup, so the child is set up after this view has been laid out.
 */
package dk.talromex.provider.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import dk.talromex.R
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.domain.model.map.LegacyMapMarkerInfo
import dk.talromex.provider.MapProvider
import dk.talromex.provider.MapProviderType
import dk.talromex.provider.map.services.GoogleMapView

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init and never replaced; every public method delegates to it.
     */
    private val mapView: MapViewInterface

    private var mapViewPadding = MapViewPadding()
    private var onReady: (() -> Unit)? = null

    init {
        // when is used as an expression, so it must cover every MapProviderType; a new provider
        // type needs a branch here that builds its own MapViewInterface.
        mapView = when (MapProvider.mapProviderType) {
            MapProviderType.GOOGLE -> {
                GoogleMapView(context).also {
                    // The color is set on this container, not on the child map, and shows wherever
                    // the child draws nothing.
                    setBackgroundColor(ContextCompat.getColor(context, R.color.gm_gray0))
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    addView(it)
                }
            }
        }
    }

    /**
     * Map center will be calculated and zoom will be what is needed to display all points
     */
    fun updateMapBounds(mapBounds: MapBounds) {
        mapView.updateMapBounds(mapBounds)
    }

    /**
     * Same as [updateMapBounds] with option of using a custom padding
     */
    fun updateMapBounds(mapBounds: MapBounds, padding: Int, animate: Boolean) {
        mapView.updateMapBounds(mapBounds, padding, animate)
    }

    fun addMapMarker(mapMarkerInfo: LegacyMapMarkerInfo, zoomToFit: Boolean) {
        mapView.addMapMarker(mapMarkerInfo, zoomToFit)
    }

    fun clear() {
        mapView.clear()
    }

    /**
     * Asks the parent to stop intercepting before passing the event on, so a scrolling parent does
     * not take drag gestures meant for the map.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun drawRoute(polyline: String, zoomToFit: Boolean) =
        mapView.drawRoute(polyline, zoomToFit)

    fun getCenter() = mapView.getCenter()

    /**
     * The padding getters return mapViewPadding, whose fields start at 0, rather than the padding
     * stored by View.
     */
    override fun getPaddingBottom() = mapViewPadding.bottom

    override fun getPaddingLeft() = mapViewPadding.left

    override fun getPaddingRight() = mapViewPadding.right

    override fun getPaddingTop() = mapViewPadding.top

    /**
     * How far the map center is from the corners, in meters
     * Note that this does not specify the bounds of the map, only the distance to the corners and only from the center
     */
    fun getRadius() = mapView.getRadius()

    /**
     * Getting current zoom level of the map
     */
    fun getZoom() = mapView.getZoom()

    fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
    }

    fun onDestroy() {
        mapView.onDestroy()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // onReady is cleared after being handed over, so the child's setup runs once per setup
        // call, on the first layout after it. If setup was never called, layout does nothing
        // extra.
        onReady?.let {
            mapView.setup { it.invoke() }
        }
        onReady = null
    }

    fun onLowMemory() {
        mapView.onLowMemory()
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onResume() {
        mapView.onResume()
    }

    fun onStart() {
        mapView.onStart()
    }

    fun onStop() {
        mapView.onStop()
    }

    fun setMapViewListener(mapViewListener: MapViewListener?) {
        mapView.setMapViewListener(mapViewListener)
    }

    fun setup(onReady: () -> Unit) {
        this.onReady = onReady
    }

    fun showUserLocation(show: Boolean) {
        mapView.showDeviceLocation(show)
    }

    private inner class MapViewPadding(var top: Int = 0, var right: Int = 0, var bottom: Int = 0, var left: Int = 0)
}
