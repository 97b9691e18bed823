/*
 * Carries an insurer's name, phone, logo link and learn-more link, each bound from a snake_case
 * JSON key. None of them may be null.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

data class BookingDetailInsurance(
  @JsonProperty("name")
  val name: String,
  @JsonProperty("phone")
  val phone: String,
  @JsonProperty("logo_url")
  val logo: HttpUrl,
  @JsonProperty("learn_more_url")
  val learnMoreUrl: HttpUrl
)
