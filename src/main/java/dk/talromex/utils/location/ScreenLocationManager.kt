/*
 * Drives a screen-bound location flow: asking for the location permission, checking and resolving
 * device location settings, and fetching a one-shot current location. A request stores its reason,
 * checks the settings, marks the Permission step, then either continues at once or asks for the
 * permission. Each resume re-checks the settings and calls continueLocationFlow, which advances
 * the step, may open the settings resolution dialog, and completes any pending getCurrentLocation
 * deferred. The step, reason, settings condition and deferred are shared mutable fields.
 * locationAccessStateFlow publishes "permission granted and settings usable" at the end of each
 * pass.
 */
package dk.talromex.utils.location

import android.annotation.SuppressLint
import android.location.Location
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import arrow.core.raise.fold
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dk.talromex.core.logger.Logger
import dk.talromex.effect.toOnCompleteEffect
import dk.talromex.screens.ScreenMessagingManager
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ScreenLocationManager @Inject constructor(
    private val activity: ComponentActivity,
    private val logger: Logger,
    private val permissionManager: PermissionManager,
    private val screenMessagingManager: ScreenMessagingManager,
) : LocationManager {

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
    private val settingsClient = LocationServices.getSettingsClient(activity)
    /**
     * The callback is empty, so the dialog's result is not read here; the flow picks up again on
     * the resume that follows the dialog closing. Registration happens during construction because
     * the Activity Result API requires it before the activity reaches STARTED.
     */
    private val locationSettingsResolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    /**
     * A null step means no flow is in progress. Permission waits for the permission outcome, and
     * Settings waits for the resolution dialog.
     */
    private var locationFlowStep: LocationFlowStep? = null
    /**
     * The resume re-check uses whichever reason was set last, so a newer request replaces an older
     * one's reason.
     */
    private var locationRequestReason = LOCATION_REQUEST_REASON_DEFAULT
    /**
     * This stays null until the first check, and checkLocationAccess treats null like any
     * non-Usable state, as no access.
     */
    private var locationSettingsCondition: LocationSettingsCondition? = null
    /**
     * Every caller of getCurrentLocation that arrives while this is set awaits this same deferred.
     */
    private var currentUserLocationDeferred: CompletableDeferred<Location?>? = null

    /**
     * The initial value is computed on first access. Before any settings check has finished, that
     * value is false.
     */
    private val locationAccessStateFlow by lazy {
        MutableStateFlow(checkLocationAccess())
    }

    private val locationPermissionStatusFlow: StateFlow<PermissionStatus> by lazy {
        permissionManager.observePermission(PermissionType.Location)
    }

    init {
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Re-evaluate the location settings each time the screen comes back to the foreground
                updateLocationSettingsCondition()
                // When the step is null, this pass still completes any pending deferred and
                // refreshes the access flag.
                continueLocationFlow()
            }
        }
    }

    override fun requestLocationAccessIfNeeded(
        permissionRequestLevel: PermissionRequestLevel
    ) {
        requestLocationAccessIfNeeded(
            permissionRequestLevel,
            locationRequestReason = LOCATION_REQUEST_REASON_DEFAULT
        )
    }

    /**
     * Access needs both parts: a Resolvable, Unusable or null settings condition gives false even
     * when the permission is granted.
     */
    private fun checkLocationAccess(): Boolean =
        locationPermissionStatusFlow.value.isGranted && locationSettingsCondition is LocationSettingsCondition.Usable

    /**
     * A failed check becomes Resolvable only when the exception carries a resolution
     * PendingIntent. Any other failure is logged and becomes Unusable, and success becomes Usable.
     */
    private suspend fun checkLocationSettingsCondition(
        locationRequestReason: LocationRequestReason,
    ): LocationSettingsCondition {
        val request = locationRequestReason.getLocationSettingsRequest()
        val task = settingsClient.checkLocationSettings(request)
        return task.toOnCompleteEffect().fold(
            { e ->
                if (e is ResolvableApiException && e.status.resolution != null) {
                    LocationSettingsCondition.Resolvable(e)
                } else {
                    logger.logException(RuntimeException("Failure checking location settings", e))
                    LocationSettingsCondition.Unusable
                }
            },
            { LocationSettingsCondition.Usable },
        )
    }

    /**
     * Only the permission is checked here, so with unusable settings this still attempts a fetch.
     * complete is ignored if the deferred was already completed.
     */
    private suspend fun completeCurrentUserLocationDeferredIfNeeded() {
        currentUserLocationDeferred?.let { deferred ->
            if (!locationPermissionStatusFlow.value.isGranted) {
                deferred.complete(null)
            } else {
                deferred.complete(refreshCurrentLocation())
            }
            // The identity check keeps a newer deferred installed while refreshCurrentLocation was
            // suspended from being cleared.
            if (currentUserLocationDeferred === deferred) currentUserLocationDeferred = null
        }
    }

    /**
     * For example, with step Permission, the permission granted and settings Resolvable, this
     * moves to Settings and opens the dialog without completing the deferred. The next resume
     * takes the Settings branch, which completes it whatever the new settings condition is.
     */
    suspend fun continueLocationFlow() {
        // The local copy lets the smart cast to Resolvable work on the next lines, which a mutable
        // property would not allow.
        val locationSettingsCondition = locationSettingsCondition
        when (locationFlowStep) {
            LocationFlowStep.Permission -> {
                if (locationPermissionStatusFlow.value.isGranted) {
                    if (locationSettingsCondition is LocationSettingsCondition.Resolvable) {
                        locationFlowStep = LocationFlowStep.Settings
                        launchLocationSettingsResolution(locationSettingsCondition.resolvableApiException)
                    } else {
                        locationFlowStep = null
                        completeCurrentUserLocationDeferredIfNeeded()
                    }
                } else {
                    locationFlowStep = null
                    completeCurrentUserLocationDeferredIfNeeded()
                }
            }

            LocationFlowStep.Settings -> {
                locationFlowStep = null
                completeCurrentUserLocationDeferredIfNeeded()
            }

            null -> {
                locationFlowStep = null
                completeCurrentUserLocationDeferredIfNeeded()
            }
        }
        // This runs after every branch, so the published access flag changes only at the end of a
        // flow pass.
        updateLocationAccess()
    }

    /**
     * USER_LOCATION asks for high accuracy at a 2-second interval without BLE. BLUETOOTH_SCAN asks
     * for balanced accuracy at a one-hour interval, needs BLE, and sets always-show on the dialog.
     */
    private fun LocationRequestReason.getLocationSettingsRequest(): LocationSettingsRequest {
        return when (this) {
            LocationRequestReason.USER_LOCATION ->
                LocationSettingsRequest.Builder()
                    .addLocationRequest(
                        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2_000L).build()
                    )
                    .setAlwaysShow(false)
                    .setNeedBle(false)
                    .build()

            LocationRequestReason.BLUETOOTH_SCAN ->
                LocationSettingsRequest.Builder()
                    .addLocationRequest(
                        LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 3_600_000L).build()
                    )
                    .setAlwaysShow(true)
                    .setNeedBle(true)
                    .build()
        }
    }

    /**
     * Without a resolution this does nothing, and the Settings step is then left until the next
     * resume completes the flow.
     */
    fun launchLocationSettingsResolution(resolvableApiException: ResolvableApiException) {
        resolvableApiException.status.resolution?.let { pendingIntent ->
            locationSettingsResolutionLauncher.launch(
                IntentSenderRequest.Builder(pendingIntent.intentSender).build()
            )
        }
    }

    /**
     * Callers reach this only when location access was reported granted or the permission is
     * granted, which is why the lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private suspend fun refreshCurrentLocation(): Location? =
        withContext(Dispatchers.IO) {
            val cancellationTokenSource = CancellationTokenSource()
            try {
                // The wait is capped at 15 seconds. On timeout the token is cancelled so the
                // pending request is stopped, and null is returned; other failures from await
                // propagate to the caller.
                withTimeout(LOCATION_RETRIEVAL_TIMEOUT) {
                    fusedLocationClient.getCurrentLocation(
                        Priority.PRIORITY_HIGH_ACCURACY,
                        cancellationTokenSource.token
                    ).await()
                }
            } catch (e: TimeoutCancellationException) {
                logger.logException(RuntimeException("Timeout getting current location"))
                cancellationTokenSource.cancel()
                null
            }
        }

    private fun updateLocationAccess() {
        locationAccessStateFlow.value = checkLocationAccess()
    }

    /**
     * This re-checks with the last stored reason and does not update the access flow by itself.
     */
    suspend fun updateLocationSettingsCondition() {
        locationSettingsCondition = checkLocationSettingsCondition(locationRequestReason)
    }

    override suspend fun getCurrentLocation(permissionRequestLevel: PermissionRequestLevel): Location? {
        // The flag can be stale until the next continueLocationFlow pass; when it is false, a
        // request is made with the default USER_LOCATION reason.
        if (locationAccessStateFlow.value) {
            return refreshCurrentLocation()
        } else {
            requestLocationAccessIfNeeded(permissionRequestLevel)
            // Suspends until continueLocationFlow completes this deferred, which happens on the
            // next pass through the flow or on resume. A second caller waits on the same deferred.
            return (currentUserLocationDeferred ?: CompletableDeferred<Location?>().also { deferred ->
                currentUserLocationDeferred = deferred
            }).await()
        }
    }

    override fun observeLocationAccess(): StateFlow<Boolean> = locationAccessStateFlow

    override fun requestLocationAccessIfNeeded(
        permissionRequestLevel: PermissionRequestLevel,
        locationRequestReason: LocationRequestReason
    ) {
        // Runs in lifecycleScope, so the reason, the settings check and the flow step are set in
        // this order on the main thread before the permission is asked for or the flow continues;
        // a newer request overwrites the older one's reason and step.
        activity.lifecycleScope.launch {
            this@ScreenLocationManager.locationRequestReason = locationRequestReason
            locationSettingsCondition = checkLocationSettingsCondition(locationRequestReason)
            locationFlowStep = LocationFlowStep.Permission
            // When the permission is already granted, the flow continues immediately and may open
            // the settings dialog or complete the deferred.
            if (locationPermissionStatusFlow.value.isGranted) {
                continueLocationFlow()
            } else {
                // The flow continues on the resume that follows the permission prompt.
                permissionManager.requestPermission(
                    permissionRequest = PermissionRequest(permissionRequestLevel, PermissionType.Location),
                    permissionRationaleForInApp = null,
                    permissionRationaleForSystemSettings = null,
                )
            }
        }
    }

    enum class LocationFlowStep {
        Permission,
        Settings,
    }

    companion object {
        private val LOCATION_REQUEST_REASON_DEFAULT = LocationRequestReason.USER_LOCATION
        /**
         * The timeout is in milliseconds, so this is 15 seconds.
         */
        private const val LOCATION_RETRIEVAL_TIMEOUT = 15_000L
    }
}
