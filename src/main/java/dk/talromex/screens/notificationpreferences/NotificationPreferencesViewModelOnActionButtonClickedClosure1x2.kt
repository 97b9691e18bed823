/*
 * Handles a successful save by ignoring the Unit result and navigating with Finish.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.screens.ScreenNavigation

internal class NotificationPreferencesViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: NotificationPreferencesViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        viewModel.navigate(ScreenNavigation.Finish)
    }
}
