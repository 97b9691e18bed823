/*
 * A serializable data object with no fields, used as this screen's ScreenArgs.
 */
package dk.talromex.screens_mvp.notificationpreferences

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object NotificationPreferencesScreenArgs : ScreenArgs
