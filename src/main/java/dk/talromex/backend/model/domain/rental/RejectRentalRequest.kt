/*
 * Carries a rental rejection as JSON: a required message and a block_calendar flag.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RejectRentalRequest(
    @SerialName("block_calendar") public val blockCalendar: Boolean,
    public val message: String
)
