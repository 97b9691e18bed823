/*
 * Holds one passenger's share of a booking, bound from snake_case JSON. Booking id, stream,
 * payment option, price, avatar and mobile may be null, and the full name is derived locally.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

data class BookingDetailPassenger(
  @JsonProperty("id")
  val id: Long,
  @JsonProperty("booking_id")
  val bookingId: Long?,
  @JsonProperty("cancellable")
  val cancellable: Boolean = false,
  @JsonProperty("first_name")
  val firstName: String,
  @JsonProperty("last_name")
  val lastName: String,
  @JsonProperty("super_user")
  val superUser: Boolean,
  @JsonProperty("is_current_user")
  val isCurrentUser: Boolean = false,
  @JsonProperty("avatar")
  val avatar: HttpUrl?,
  @JsonProperty("from")
  val from: String,
  @JsonProperty("to")
  val to: String,
  @JsonProperty("stream_id")
  val streamId: Long?,
  @JsonProperty("payment_option")
  val paymentOption: String?,
  @JsonProperty("price_amount")
  val priceAmount: Float?,
  @JsonProperty("seats")
  val seats: Int,
  @JsonProperty("mobile")
  val mobile: String?
) {
  /**
   * JsonIgnore keeps this derived value out of JSON output. For example, firstName "Jane" and
   * lastName "Doe" give "Jane Doe".
   */
  @JsonIgnore
  val fullName: String = "$firstName $lastName"
}
