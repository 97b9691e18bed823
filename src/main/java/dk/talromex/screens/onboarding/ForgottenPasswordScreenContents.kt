/*
 * Serializable screen contents holding the email for the forgotten-password screen.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class ForgottenPasswordScreenContents(
    val email: String,
) : ScreenContents
