/*
 * Holds a user's email and account-closure details as serializable data, mapping snake_case JSON
 * keys onto Kotlin properties.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserSettings(
    val email: String,
    @SerialName("close_account") val closeAccount: CloseAccount,
) {
    /**
     * Closure details serialize as a nested object under the close_account key.
     */
    @Serializable
    data class CloseAccount(
        @SerialName("unfinished_details") val unfinishedDetails: List<String>,
    )
}
