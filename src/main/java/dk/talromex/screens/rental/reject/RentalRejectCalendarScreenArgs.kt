/*
 * Serializable arguments for the rental rejection calendar screen, which use the rental id as
 * their identity.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalRejectCalendarScreenArgs(
    val firstName: String,
    val formattedPeriod: String,
    val rejectReason: RejectReason,
    val rentalId: Long
) : ScreenArgs, Identifiable<Long> {
    /**
     * Set in the body rather than the constructor, so data-class equals ignores it, and copy
     * recomputes it from the new rentalId.
     */
    override val identifier: Long = rentalId
}
