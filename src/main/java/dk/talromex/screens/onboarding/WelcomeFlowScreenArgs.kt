package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * Serializable so kotlinx.serialization can encode it. isFlowRoot fulfils the ScreenArgs contract.
 */
@Serializable
data class WelcomeFlowScreenArgs(override val isFlowRoot: Boolean) : ScreenArgs
