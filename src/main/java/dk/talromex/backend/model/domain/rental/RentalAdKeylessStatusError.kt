/*
 * Models a serializable keyless status error whose reason is one of two hyphenated wire values.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdKeylessStatusError(
    val reason: Reason
) {
    @Serializable
    enum class Reason {
        @SerialName("insufficient-privilege") INSUFFICIENT_PRIVILEGE,
        @SerialName("rental-in-progress") RENTAL_IN_PROGRESS
    }
}
