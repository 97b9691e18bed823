/*
 * Serializable screen contents that hold only the rental period as text that is already formatted.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalRejectCalendarScreenContents(
    val formattedPeriod: String
) : ScreenContents
