package dk.talromex.screens_mvp.notificationpreferences

import dk.talromex.screens.ScreenArgs

/**
 * This screen takes no parameters, so a single object serves as its arguments.
 */
data object NotificationPreferencesScreenArgs : ScreenArgs
