/*
 * Holds a driver's booking details. Jackson maps them from snake_case JSON keys, and only avatar
 * and mobile may be null.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

data class BookingDetailDriver(
  @JsonProperty("id")
  val id: Long,
  @JsonProperty("first_name")
  val firstName: String,
  @JsonProperty("last_name")
  val lastName: String,
  @JsonProperty("stream_id")
  val streamId: Long,
  @JsonProperty("super_user")
  val superUser: Boolean,
  @JsonProperty("rating")
  val rating: Int,
  @JsonProperty("rating_count")
  val ratingCount: Int,
  @JsonProperty("avatar")
  val avatar: HttpUrl?,
  @JsonProperty("mobile")
  val mobile: String?
) {
  /**
   * Computed once at construction. Because it is declared outside the constructor, it is left out
   * of equals, hashCode, toString and copy's parameters.
   */
  val fullName: String = "$firstName $lastName"
}
