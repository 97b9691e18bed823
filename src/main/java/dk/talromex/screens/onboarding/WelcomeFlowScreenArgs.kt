package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * Serializable so kotlinx.serialization can encode it. The welcome flow takes no arguments, so one
 * instance serves every navigation.
 */
@Serializable
data object WelcomeFlowScreenArgs : ScreenArgs
