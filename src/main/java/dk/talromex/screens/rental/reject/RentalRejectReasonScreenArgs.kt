package dk.talromex.screens.rental.reject

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalRejectReasonScreenArgs(
    val firstName: String,
    val formattedPeriod: String,
    val rentalId: Long
) : ScreenArgs, Identifiable<Long> {
    /**
     * Identifier is the rental id alone, matching the message and calendar args for the same rental.
     */
    override val identifier: Long = rentalId
}
