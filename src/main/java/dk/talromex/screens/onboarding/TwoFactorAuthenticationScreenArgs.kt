/*
 * Serializable screen arguments that carry the token2FA value.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorAuthenticationScreenArgs(
    val token2FA: String,
) : ScreenArgs {
    /**
     * Starts false, and the private setter keeps outside code from changing it.
     */
    override var isFlowRoot: Boolean = false
        private set
}
