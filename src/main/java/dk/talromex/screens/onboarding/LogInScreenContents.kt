package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The email being logged in, the typed password with its error, whether the password is shown,
 * and whether the user is still typing it.
 */
@Serializable
data class LogInScreenContents(
    val email: String,
    val password: String,
    val passwordError: String?,
    val showPassword: Boolean,
    val userInputInProgress: Boolean,
) : ScreenContents
