package dk.talromex.screens.main

import android.os.Build
import f5.g_2
import kotlinx.coroutines.CoroutineScope

internal class MainActivityScreenViewClosure2x1(
    private val contents: MainScreenContents,
    private val postNotificationsPermissionState: g_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The runtime notification permission request exists only from API 33 (TIRAMISU), so older
        // devices never ask even when the contents want it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && contents.requestPostNotificationsPermission) {
            postNotificationsPermissionState.b()
        }
    }
}
