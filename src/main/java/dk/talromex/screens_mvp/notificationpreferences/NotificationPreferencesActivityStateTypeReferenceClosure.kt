package dk.talromex.screens_mvp.notificationpreferences

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

/**
 * Keeps the full generic type of the screen state available to Jackson at runtime.
 */
class NotificationPreferencesActivityStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<NotificationPreferencesScreenContents>>()
