/*
 * Suspending block that informs the view model only when the captured camera permission flag is
 * true; otherwise it does nothing.
 */
package dk.talromex.screens.api

import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewApiScreenViewClosure7x7x1(
    private val cameraPermissionGranted: Boolean,
    private val viewModel: ApiScreenViewModel<*, *, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (cameraPermissionGranted) {
            viewModel.onCameraPermissionGranted()
        }
    }
}
