/*
 * Passes whether the post-notifications permission was granted on to the activity's view model.
 */
package dk.talromex.screens.main

internal class MainActivityScreenViewPostNotificationsPermissionStateClosure2x1(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        activity.viewModel.onPostNotificationsPermissionRequestResult(granted)
    }
}
