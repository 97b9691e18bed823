/*
 * Runs as a suspending block that looks up the device location only while a current-user-location
 * request is active. It asks the location manager for the current position and passes either the
 * coordinates or a failure to the view model. The failure carries the permission state held at
 * that moment.
 */
package dk.talromex.screens.api

import androidx.compose.runtime.State
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.utils.location.LocationManager
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.isGranted
import kotlinx.coroutines.CoroutineScope

// Fetches the current location when the screen asks for it and reports the result to the view model.
internal class ApiScreenViewApiScreenViewClosure7x8x1(
  private val activeCurrentUserLocation: ApiScreenContents.State.ActiveCurrentUserLocation?,
  private val locationManager: LocationManager,
  private val viewModel: ApiScreenViewModel<*, *, *>,
  private val locationPermissionStatus: State<PermissionStatus?>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (activeCurrentUserLocation) {
      // With no active request there is no lookup and the view model gets no call.
      null -> Unit
      else -> {
        // This suspends until the manager answers, and permission may be requested in the app or
        // through application settings; null means no location was obtained.
        val location = locationManager.getCurrentLocation(PermissionRequestLevel.InAppOrApplicationSettings)
        if (location != null) {
          viewModel.onActiveCurrentUserLocationUpdate(
            Coordinates(
              location.latitude,
              location.longitude
            )
          )
        } else {
          // Only a non-null status that is granted reports true; a null status counts as not
          // granted.
          viewModel.onActiveCurrentUserLocationFailure(locationPermissionStatus.value?.isGranted == true)
        }
      }
    }
  }
}
