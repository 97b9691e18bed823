/*
 * A LocationManager singleton that does nothing: access always reads as granted, both request
 * methods do nothing, and the current location is always null.
 */
package dk.talromex.utils.location

import android.location.Location
import dk.talromex.utils.permissions.PermissionRequestLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object PreviewLocationManager : LocationManager {
    override fun observeLocationAccess(): StateFlow<Boolean> {
        // Each call builds a new flow, so flows from separate calls share no state.
        return MutableStateFlow(true)
    }

    override fun requestLocationAccessIfNeeded(permissionRequestLevel: PermissionRequestLevel) {}

    override fun requestLocationAccessIfNeeded(
        permissionRequestLevel: PermissionRequestLevel,
        locationRequestReason: LocationRequestReason
    ) {
    }

    override suspend fun getCurrentLocation(permissionRequestLevel: PermissionRequestLevel): Location? = null
}
