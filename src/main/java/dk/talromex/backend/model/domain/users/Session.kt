/*
 * Holds a user session read from JSON keys access_token, push_token and user_id; only the push
 * token may be null.
 */
package dk.talromex.backend.model.domain.users

import dk.talromex.backend.model.domain.Country
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Session(
    @SerialName("access_token")
    val accessToken: String,
    val country: Country,
    @SerialName("push_token")
    val pushToken: String?,
    @SerialName("user_id")
    val userId: Long,
)
