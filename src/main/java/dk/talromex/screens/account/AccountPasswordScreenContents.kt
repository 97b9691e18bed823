/*
 * Serializable state for a password-change screen: the typed password and confirmation, their
 * validation flags, a sent flag, and current user settings.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class AccountPasswordScreenContents(
    val isSent: Boolean,
    val password: String,
    val passwordConfirmation: String,
    val passwordIsValid: Boolean,
    val passwordMatches: Boolean,
    val userInputInProgress: Boolean,
    val userSettings: UserSettings,
) : ScreenContents
