/*
 * Lists the kinds of rating, written in JSON as lowercase "booking" and "rental".
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RatingType {
    @SerialName("booking")
    BOOKING,

    @SerialName("rental")
    RENTAL,
}
