package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * rejectReason is null until the user picks one; showError is set when continuing without a pick.
 */
@Serializable
data class RentalRejectReasonScreenContents(
    val firstName: String,
    val formattedPeriod: String,
    val rejectReason: RejectReason?,
    val showError: Boolean
) : ScreenContents
