/*
 * Models why an email and password login failed, mapping the JSON strings blacklisted and
 * invalid_combination onto the nested enum.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailPasswordLoginError(
    val reason: Reason?
) {
    @Serializable
    enum class Reason {
        @SerialName("blacklisted")
        BLACKLISTED,

        @SerialName("invalid_combination")
        INVALID_COMBINATION
    }
}
