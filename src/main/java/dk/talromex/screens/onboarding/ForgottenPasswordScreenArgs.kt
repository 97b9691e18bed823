/*
 * Serializable screen argument carrying an email for the forgotten-password screen.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class ForgottenPasswordScreenArgs(
    val email: String,
) : ScreenArgs
