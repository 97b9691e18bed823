/*
 * Calls onResume on the activity's active tab subscreen view model, and does nothing when there is
 * none.
 */
package dk.talromex.screens.main

import kotlinx.coroutines.CoroutineScope

internal class MainActivityScreenViewClosure2x4(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.activeTabSubscreenViewModel?.onResume()
    }
}
