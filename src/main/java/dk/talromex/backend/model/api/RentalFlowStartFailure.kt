/*
 * Serializable failure body for starting a rental flow; the JSON key is localized_error and its
 * value may be null.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalFlowStartFailure(
  @SerialName("localized_error")
  val localizedError: String?
)
