package dk.talromex.utils.location

import android.annotation.SuppressLint
import android.location.Location
import dk.talromex.utils.permissions.PermissionRequestLevel
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for location access; observers read access as a StateFlow, so they always see a current
 * value. Permission level must be passed to each request, and getCurrentLocation returns null when
 * no location is available.
 */
interface LocationManager {
    /**
     * Used to observe the location access of the user.
     */
    fun observeLocationAccess(): StateFlow<Boolean>

    /**
     * When this function is called, we request access to the location if we haven't already asked.
     */
    fun requestLocationAccessIfNeeded(permissionRequestLevel: PermissionRequestLevel)

    /**
     * When this function is called, we request access to the location if we haven't already asked.
     */
    fun requestLocationAccessIfNeeded(
        permissionRequestLevel: PermissionRequestLevel,
        locationRequestReason: LocationRequestReason
    )


    /**
     * This function can be used to get the current location of the user
     */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(
        permissionRequestLevel: PermissionRequestLevel
    ): Location?
}
