package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Opens the details of a rental ad. The model, the searched location and the rental period are
 * known only when opened from a search; the period and location carry over into the booking.
 */
@Serializable
data class RentalAdDetailsScreenArgs(
    val rentalAdId: Long,
    val rentalAdModel: String?,
    val location: @Contextual GeocodedWaypoint?,
    @Serializable(with = BackendDateTimeSerializer::class)
    val startDateTime: BackendDateTime?,
    @Serializable(with = BackendDateTimeSerializer::class)
    val endDateTime: BackendDateTime?,
) : ScreenArgs
