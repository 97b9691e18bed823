/*
 * Decides for each request whether to launch the system permission dialog, emit an in-app
 * rationale message or open this app's settings page, and feeds the results back into the shared
 * PermissionStateManager. The launcher callback records the request time, and that time later
 * decides whether a permission that is still denied counts as blocked. Rationale messages go out
 * through ScreenMessagingManager, and confirmed responses return through the init collector, which
 * calls requestPermissions again. Construction must happen before the activity is started, because
 * registerForActivityResult is called during it.
 */
package dk.talromex.utils.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dk.talromex.screens.ScreenMessagingManager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ScreenPermissionManager @Inject constructor(
    private val activity: AppCompatActivity,
    private val permissionStateManager: dk.talromex.utils.permissions.PermissionStateManager,
    private val screenMessagingManager: ScreenMessagingManager,
) : PermissionManager, PermissionObserver {

    /**
     * Maps the result keys back to types, stamps those types as just requested, then refreshes
     * each type's state from the activity so observers see the new status.
     */
    private val permissionRequestLauncher = activity.registerForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        val permissionTypes = with(PermissionType) { permissions.keys.toPermissionTypes() }
        permissionStateManager.markPermissionTypesRequested(permissionTypes = permissionTypes)

        permissionTypes
            .map(permissionStateManager::getPermissionState)
            .forEach { permissionState -> permissionState.updatePermissionStatus(activity = activity) }
    }

    init {
        activity.lifecycleScope.launch {
            // Responses are handled only while the activity is resumed, because collection stops
            // on pause and restarts on resume.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                screenMessagingManager
                    .permissionRequestMessageResponseFlow
                    .collect { response ->
                        if (response.userConfirmedPermissionRequest) {
                            // Both rationales are null on this second pass, so the same message
                            // cannot be shown again and the request ends in the dialog or the
                            // settings page.
                            requestPermissions(
                                permissionRequests = response.permissionRequestMessage.permissionRequests,
                                permissionRationaleForInApp = null,
                                permissionRationaleForSystemSettings = null,
                            )
                        }
                    }
            }
        }
    }

    override fun observePermission(permissionType: PermissionType): StateFlow<PermissionStatus> {
        return permissionStateManager.observePermission(permissionType)
    }

    override fun requestPermission(
        permissionRequest: PermissionRequest,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?,
    ) {
        requestPermissions(
            permissionRequests = listOf(permissionRequest),
            permissionRationaleForInApp = permissionRationaleForInApp,
            permissionRationaleForSystemSettings = permissionRationaleForSystemSettings,
        )
    }

    override fun requestPermissions(
        permissionRequests: List<PermissionRequest>,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?,
    ) {
        val permissionTypes = permissionRequests.map(PermissionRequest::permissionType)
        // Throws if the state manager has not been refreshed for any of the requested types.
        val permissionStates = permissionTypes.map(permissionStateManager::getPermissionState)

        // Empty list == Empty permission request -> No designated permissions -> No permission required.
        if (permissionStates.isEmpty()) return

        // All requested permissions already granted.
        if (permissionStates.all { permissionState -> permissionState.status.isGranted }) return

        // At least one permission was not recently denied without a rationale being offered.
        val shouldRequestPermissionDirectly = permissionStates.any { permissionState ->
            !permissionStateManager.wasPermissionTypeRecentlyRequested(permissionType = permissionState.permissionType) ||
                permissionState.status.shouldShowRationale
        }

        // Example: Camera is denied with shouldShowRationale false and was requested five minutes
        // ago, so this is false and the settings path runs. The same denial fifteen minutes later,
        // or with the rationale flag set, launches the dialog again.
        if (shouldRequestPermissionDirectly) {
            when {
                // The in-app rationale appears only when some state says a rationale is due, and
                // otherwise the dialog launches straight away.
                permissionRationaleForInApp != null && permissionStates.any { it.status.shouldShowRationale } -> {
                    screenMessagingManager.emitPermissionRequestMessage(
                        permissionRequestMessage = PermissionRequestMessage(
                            permissionRationale = permissionRationaleForInApp,
                            permissionRequests = permissionRequests,
                        ),
                    )
                }

                else -> {
                    // Launches every permission of every requested type, including any already
                    // granted, and Bluetooth below Android 12 adds none.
                    permissionRequestLauncher.launch(permissionTypes.flatMap { it.permissions }.toTypedArray())
                }
            }
        } else {
            if (permissionRequests.isEmpty()) return

            // Settings is opened only when at least one request allows the
            // InAppOrApplicationSettings level, and otherwise a blocked request gets no response.
            val shouldOpenApplicationSettings = permissionRequests.any { permissionRequest ->
                permissionRequest.permissionRequestLevel == PermissionRequestLevel.InAppOrApplicationSettings
            }
            if (!shouldOpenApplicationSettings) return

            when {
                permissionRationaleForSystemSettings != null -> {
                    screenMessagingManager.emitPermissionRequestMessage(
                        permissionRequestMessage = PermissionRequestMessage(
                            permissionRationale = permissionRationaleForSystemSettings,
                            permissionRequests = permissionRequests,
                        ),
                    )
                }

                else -> {
                    Intent()
                        .apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // The package URI points the details screen at this app, and
                            // FLAG_ACTIVITY_NEW_TASK starts it as a separate task.
                            data = Uri.fromParts("package", activity.packageName, null)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        .also(activity::startActivity)
                }
            }
        }
    }
}
