/*
 * Keeps one PermissionState per PermissionType and records when each type was last requested. The
 * second record lets callers tell a new prompt apart from one the system has just answered.
 * refreshPermissionStates must run before getPermissionState or observePermission, because entries
 * are created only there and a lookup of a missing type throws. Request times use the monotonic
 * elapsed-realtime clock, so changes to the wall clock do not affect them.
 */
package dk.talromex.utils.permissions

import android.os.SystemClock
import androidx.activity.ComponentActivity
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow

@dev.zacsweers.metro.Inject
@SingleIn(AppScope::class)
@Singleton
class PermissionStateManager @Inject constructor() : PermissionObserver {

    private val permissionStateMap = mutableMapOf<PermissionType, PermissionState>()

    private val permissionTypesRequestedElapsedRealtimeInMillisMap = mutableMapOf<PermissionType, Long>()

    fun getPermissionState(permissionType: PermissionType): PermissionState {
        // Throws IllegalArgumentException when refreshPermissionStates has not yet added this
        // type.
        return requireNotNull(permissionStateMap[permissionType])
    }

    fun markPermissionTypesRequested(permissionTypes: List<PermissionType>) {
        val elapsedRealtimeInMillis = SystemClock.elapsedRealtime()
        // All types in one call share the same timestamp, and a later call overwrites the earlier
        // one.
        permissionTypes.forEach { permissionTypesRequestedElapsedRealtimeInMillisMap[it] = elapsedRealtimeInMillis }
    }

    override fun observePermission(permissionType: PermissionType): StateFlow<PermissionStatus> {
        return getPermissionState(permissionType).statusFlow
    }

    fun refreshPermissionStates(activity: ComponentActivity) {
        PermissionType.entries.forEach { permissionType ->
            if (permissionStateMap.containsKey(permissionType)) {
                getPermissionState(permissionType).updatePermissionStatus(activity)
            } else {
                // The first refresh creates the state, and later refreshes update that same
                // PermissionState instance in place.
                permissionStateMap[permissionType] = PermissionState(activity, permissionType)
            }
        }
    }

    fun wasPermissionTypeRecentlyRequested(permissionType: PermissionType): Boolean {
        val currentElapsedRealtimeInMillis = SystemClock.elapsedRealtime()
        // A type that was never requested defaults to minus the threshold, so the difference is at
        // least the threshold and the result is false.
        val lastRequestedElapsedRealtimeInMillis = permissionTypesRequestedElapsedRealtimeInMillisMap.getOrElse(permissionType) {
            -ELAPSED_REAL_TIME_IN_MILLIS_THRESHOLD
        }

        return currentElapsedRealtimeInMillis - lastRequestedElapsedRealtimeInMillis < ELAPSED_REAL_TIME_IN_MILLIS_THRESHOLD
    }

    companion object {
        /**
         * Ten minutes: 10 * 60 * 1000 = 600000 ms.
         */
        private const val ELAPSED_REAL_TIME_IN_MILLIS_THRESHOLD = 10 * 60 * 1000L
    }
}
