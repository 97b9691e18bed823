package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The typed email with its error, and whether the user is still typing it.
 */
@Serializable
data class LogInOrSignUpScreenContents(
    val email: String,
    val emailError: String?,
    val userInputInProgress: Boolean,
) : ScreenContents
