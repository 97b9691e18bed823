/*
 * Holds the fields for creating a user as a kotlinx.serialization type whose multi-word properties
 * use snake_case JSON keys.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two tokens and signature accept null values.
 */
@Serializable
data class CreateUserData(
    @SerialName("country_id")
    val countryId: String,
    val email: String,
    val password: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    @SerialName("facebook_token")
    val facebookToken: String?,
    @SerialName("google_token")
    val googleToken: String?,
    val signature: String?,
)
