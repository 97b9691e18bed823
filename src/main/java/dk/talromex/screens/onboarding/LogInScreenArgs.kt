package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * Carries the email the user already gave, so the log-in screen only asks for the password.
 */
@Serializable
data class LogInScreenArgs(
    val email: String,
) : ScreenArgs {

    /**
     * This screen is never the root of its flow.
     */
    override val isFlowRoot: Boolean = false
}
