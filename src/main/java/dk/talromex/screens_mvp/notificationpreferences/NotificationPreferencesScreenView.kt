/*
 * Binds the generic ScreenView to this screen's argument and contents types.
 */
package dk.talromex.screens_mvp.notificationpreferences

import dk.talromex.screens_mvp.ScreenView

interface NotificationPreferencesScreenView :
    ScreenView<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents>
