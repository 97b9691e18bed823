/*
 * Holds a nullable flow whose non-null values are LOGIN or SIGNUP.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserCheck(
    val flow: Flow?
) {
    @Serializable
    enum class Flow {
        /**
         * SerialName makes the JSON values lowercase, so input must carry login or signup rather
         * than the constant names.
         */
        @SerialName("login") LOGIN,
        @SerialName("signup") SIGNUP
    }
}
