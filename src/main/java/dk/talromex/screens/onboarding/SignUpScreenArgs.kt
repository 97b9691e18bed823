package dk.talromex.screens.onboarding

import dk.talromex.domain.model.social.SocialLogin
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * What is already known about the new user: the email from the email step, or the names, email
 * and token from a Facebook or Google log-in that still misses information.
 */
@Serializable
data class SignUpScreenArgs(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val socialLogin: SocialLogin?,
) : ScreenArgs {

    /**
     * This screen is never the root of its flow.
     */
    override val isFlowRoot: Boolean = false
}
