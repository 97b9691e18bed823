package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * @param destination Destination that opened the calendar, if any.
 * @param rentalAdId Rental ad whose calendar is edited.
 * @param navigateBack Whether leaving the calendar goes back to the previous screen.
 */
@Serializable
data class RentalAdEditCalendarScreenArgs(
    @Serializable(with = DestinationSerializer::class) val destination: Destination?,
    val rentalAdId: Long,
    val navigateBack: Boolean?,
) : ScreenArgs
