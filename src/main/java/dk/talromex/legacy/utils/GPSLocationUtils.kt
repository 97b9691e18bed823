package dk.talromex.legacy.utils

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng

/**
 * Process-wide singleton that merges GPS and network updates and forwards them to one listener.
 */
class GPSLocationUtils private constructor(
    private val mContext: Context
) : LocationListener {

    /**
     * Nullable because the system service lookup may return null; every use falls back to false or
     * no call.
     */
    private val locationManager: LocationManager? = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    /** Flag for whether the GPS provider is enabled. */
    private var deviceHasGPS: Boolean = false
    /** Flag for whether the network location provider is enabled. */
    private var deviceHasNetwork: Boolean = false

    /** Stores the most recently determined location. */
    private var currentLocation: Location? = null
    /**
     * Time of the last accepted fix, so a newer but less accurate fix can be ignored within the
     * update interval.
     */
    private var lastUpdateTime = 0L

    /** Reference to the registered listener. */
    private var updateListener: OnLocationUpdatedListener? = null
    /** Tracks whether the class is listening for location updates. */
    private var listeningForUpdates: Boolean = false

    companion object {
        /** The minimum amount of time between location updates. */
        private const val LOCATION_UPDATE_INTERVAL = 10000L
        /** The minimum amount of displacement that triggers a location update. */
        private const val LOCATION_UPDATE_DISTANCE = 10L

        /**
         * Holds the first Context passed in; later calls to getInstance ignore their context
         * argument.
         */
        private var mInstance: GPSLocationUtils? = null

        fun getInstance(context: Context): GPSLocationUtils =
            mInstance ?: GPSLocationUtils(context).also { mInstance = it }

        @JvmStatic
        fun getDistanceBetween(latLng1: LatLng, latLng2: LatLng): Float {
            // The provider name is irrelevant here; only the coordinates are used for distanceTo.
            val location1 = Location("")
            location1.latitude = latLng1.latitude
            location1.longitude = latLng1.longitude
            val location2 = Location("")
            location2.latitude = latLng2.latitude
            location2.longitude = latLng2.longitude
            // Distance in meters along the WGS84 ellipsoid.
            return location1.distanceTo(location2)
        }

    }

    /**
     * Calling checkLocationServicesEnabled here starts nothing, since no listener is set yet.
     */
    init {
        deviceHasGPS = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        deviceHasNetwork = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        checkLocationServicesEnabled()
    }

    /**
     * Checks which providers are enabled to make sure the correct location data is used.
     */
    private fun checkAvailableProviders() {
        deviceHasGPS = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        deviceHasNetwork = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
    }

    /**
     * Compares the accuracy of two locations and returns the more accurate one.
     *
     * @return The most accurate location
     */
    private fun determineMostAccurateLocation(location1: Location?, location2: Location?): Location? {
        if (location1 != null && location2 != null) {
            val accuracyDifference = location1.accuracy - location2.accuracy
            // Lower accuracy means a smaller error radius; on a tie location2 wins, so an equally
            // accurate new fix replaces the stored one.
            return if (accuracyDifference < 0) location1 else location2
        } else if (location1 == null) { // return the possibly NULL location2
            return location2
        }

        return location1
    }

    /** Returns true if the app has been granted ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission. */
    fun checkLocationPermissionAllowed() =
        ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Returns true if the user has GPS and/or network location enabled in their settings. */
    fun checkLocationServicesEnabled(): Boolean {
        // Checks the providers again instead of using the cached flags, because the user may have
        // changed settings.
        val hasLocation = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
                locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true

        if (hasLocation) {
            onLocationEnabled()
        }

        return hasLocation
    }

    /** Handles cases where the location services were enabled and a listener was yet to start tracking location updates. */
    private fun onLocationEnabled() {
        // Guards against registering twice; listeningForUpdates stays true until
        // unsubscribeFromLocationUpdates.
        if (!listeningForUpdates && updateListener != null) {
            checkAvailableProviders()

            // Both fine and coarse permission are required here, unlike
            // checkLocationPermissionAllowed, which accepts either one.
            if (deviceHasGPS && ContextCompat.checkSelfPermission(mContext, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_UPDATE_INTERVAL,
                    LOCATION_UPDATE_DISTANCE.toFloat(), this)
            }

            if (deviceHasNetwork && ContextCompat.checkSelfPermission(mContext, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_INTERVAL,
                    LOCATION_UPDATE_DISTANCE.toFloat(), this)
            }

            // Set even when no provider was registered, so a later call will not retry until
            // unsubscribe resets it.
            listeningForUpdates = true
        }
    }

    /** Handles logic for when location updates are reported. */
    private fun onLocationUpdated(location: Location) {
        // Within 10 s of the last accepted fix, a fix is taken only if it is at least as accurate.
        // For example, at lastUpdateTime 1000, a fix timed 5000 must beat the current accuracy,
        // while one timed 11000 is always taken.
        if (location.time < lastUpdateTime + LOCATION_UPDATE_INTERVAL) {
            val mostAccurateLocation = determineMostAccurateLocation(currentLocation, location)
            // Compared by reference, since determineMostAccurateLocation returns one of its
            // arguments.
            if (mostAccurateLocation == location) {
                updateCurrentLocation(location)
            }
        } else {
            updateCurrentLocation(location)
        }
    }

    /** Updates the current location and informs the listener. */
    private fun updateCurrentLocation(location: Location) {
        currentLocation = location
        lastUpdateTime = location.time
        updateListener?.onLocationChanged(location)
    }

    override fun onLocationChanged(location: Location) {
        onLocationUpdated(location)
    }

    override fun onProviderDisabled(provider: String) { }

    override fun onProviderEnabled(provider: String) { }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) { }

    /**
     * Subscribe to location updates.
     * Unsubscribe with unsubscribeFromLocationUpdates when updates are no longer needed.
     */
    fun subscribeToLocationUpdates(listener: OnLocationUpdatedListener?) {
        // Replaces any earlier listener, because there is only one listener slot.
        updateListener = listener

        // checkLocationServicesEnabled already calls onLocationEnabled, so this second call
        // returns early once listening has started.
        if (checkLocationServicesEnabled()) {
            onLocationEnabled()
        }
    }

    /** Call to release any location update resources. */
    fun unsubscribeFromLocationUpdates() {
        updateListener = null

        if (ContextCompat.checkSelfPermission(mContext, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(mContext, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Without both permissions the updates are not removed, but listeningForUpdates is
            // still reset.
            locationManager?.removeUpdates(this)
        }
        listeningForUpdates = false
    }

    interface OnLocationUpdatedListener {
        /** Location object is guaranteed not to be null. */
        fun onLocationChanged(location: Location)
    }

}
