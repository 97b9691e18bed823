/*
 * Asks for the post-notifications permission when the screen contents call for it.
 */
package dk.talromex.screens.main

import android.os.Build
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
internal class MainActivityScreenViewClosure2x1(
    private val contents: MainScreenContents,
    private val postNotificationsPermissionState: PermissionState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so the
        // request is launched only when the API level is at least that and
        // contents.requestPostNotificationsPermission is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && contents.requestPostNotificationsPermission) {
            postNotificationsPermissionState.launchPermissionRequest()
        }
    }
}
