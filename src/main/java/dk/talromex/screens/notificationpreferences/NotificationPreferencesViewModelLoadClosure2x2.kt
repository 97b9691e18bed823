/*
 * Handles a successful preferences load by wrapping the received preferences in new screen
 * contents. These replace the view model's state as an Updated state, whatever that state was
 * before.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.screens.ScreenState

internal class NotificationPreferencesViewModelLoadClosure2x2(
    private val viewModel: NotificationPreferencesViewModel,
) : suspend (UserNotificationPreferences) -> Unit {
    override suspend fun invoke(notificationPreferences: UserNotificationPreferences) {
        val nextContents = NotificationPreferencesScreenContents(notificationPreferences)
        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(nextContents))
    }
}
