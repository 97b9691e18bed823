/*
 * Holds a possibly absent rental flow start response and source string as screen contents.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The generated serializer requires RentalFlowStartResponse to be serializable too.
 */
@Serializable
data class RentalBookingStarterScreenContents(
    val rentalFlowStartResponse: RentalFlowStartResponse?,
    val source: String?
) : ScreenContents
