/*
 * Holds the driver summary shown in a search hit: an optional avatar URL, a name, an integer
 * rating with its count, and a superuser flag.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

data class RideSearchResultHitDriver(
    @param:JsonProperty("avatar") @get:JsonProperty("avatar")
    val avatar: HttpUrl?,
    @param:JsonProperty("name") @get:JsonProperty("name")
    val name: String,
    @param:JsonProperty("rating") @get:JsonProperty("rating")
    val rating: Int,
    @param:JsonProperty("num_ratings") @get:JsonProperty("num_ratings")
    val ratingCount: Int,
    @param:JsonProperty("is_superuser") @get:JsonProperty("is_superuser")
    val isSuperUser: Boolean
)
