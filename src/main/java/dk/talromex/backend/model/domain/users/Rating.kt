/*
 * Models one rating read from backend JSON with snake_case keys: its star count, optional message
 * and creation time, its kind, and the rater who gave it, nested as a Rater object.
 */
package dk.talromex.backend.model.domain.users

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class Rating(
    val id: Long,
    @SerialName("created_date_time")
    @Serializable(BackendDateTimeSerializer::class)
    val createdDateTime: BackendDateTime?,
    val message: String?,
    val rater: Rater,
    val stars: Int,
    val type: RatingType,
) {

    @Serializable
    data class Rater(
        val id: Long,
        @Serializable(UrlSerializer::class)
        val avatar: Url?,
        @SerialName("first_name")
        val firstName: String,
        @SerialName("last_name")
        val lastName: String,
    ) {
        /**
         * Set once at construction by joining the first and last name with one space, e.g. "Ann"
         * and "Lee" give "Ann Lee".
         */
        val fullName = "$firstName $lastName"
    }
}
