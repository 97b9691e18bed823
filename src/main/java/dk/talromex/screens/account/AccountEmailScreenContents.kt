/*
 * Serializable state for an email-editing screen, pairing the typed address and its validity flags
 * with the user's current settings.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class AccountEmailScreenContents(
    val email: String,
    val emailIsValid: Boolean,
    val userInputInProgress: Boolean,
    val userSettings: UserSettings,
) : ScreenContents
