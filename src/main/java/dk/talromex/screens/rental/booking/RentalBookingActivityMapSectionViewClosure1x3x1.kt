/*
 * Click handler for the location permission prompt. It launches the system permission request, or,
 * after a request has been tried and no permission wants a rationale, opens this app's system
 * settings page so access can be granted there.
 */
package dk.talromex.screens.rental.booking

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.shouldShowRationale
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalPermissionsApi::class)
internal class RentalBookingActivityMapSectionViewClosure1x3x1(
    private val locationPermissionsState: MultiplePermissionsState,
    private val activity: RentalBookingActivity,
    private val locationPermissionsRequestAlreadyTried: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // True if any permission should be explained first, which the platform reports after a
        // denial where the dialog can still be shown again.
        val shouldShowRationale = locationPermissionsState.permissions.any { it.status.shouldShowRationale }
        // Both checks are needed: rationale is also false before the very first request, so the
        // tried flag is what tells a first request apart from a denial the dialog can no longer
        // reverse.
        if (locationPermissionsRequestAlreadyTried.value && !shouldShowRationale) {
            // The request was already tried: open the app's settings page instead.
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A package URI with this app's package name selects its own details page.
                data = Uri.fromParts("package", activity.packageName, null)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { activity.startActivity(it) }
        } else {
            locationPermissionsState.launchMultiplePermissionRequest()
        }
    }
}
