/*
 * Looks up the device location only when the screen contents mark a current-location fetch as
 * pending. It then reports either the coordinates or a failure to the activity's view model.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.State
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.utils.location.LocationManager
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.isGranted

internal suspend fun fetchCurrentUserLocation(
    contents: SelectLocationScreenContents,
    locationManager: LocationManager,
    activity: SelectLocationActivity,
    locationPermissionStatus: State<PermissionStatus>
) {
    if (contents.fetchingCurrentUserCoordinates) {
        val location = locationManager.getCurrentLocation(PermissionRequestLevel.InAppOrApplicationSettings)
        if (location != null) {
            activity.viewModel.onUseCurrentUserLocationUpdate(Coordinates(latitude = location.latitude, longitude = location.longitude))
        } else {
            // A null location counts as a failure, and the call passes whether location permission
            // is granted at that moment.
            activity.viewModel.onUseCurrentUserLocationFailure(locationPermissionStatus.value.isGranted)
        }
    }
}
