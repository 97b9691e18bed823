package dk.talromex.screens.rental.condition_photos

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * With rentalId as the only field, args for the same rental are equal and share an identifier.
 */
@Serializable
data class RentalConditionPhotosScreenArgs(
    val rentalId: Long,
) : ScreenArgs, Identifiable<Long> {

    // The screen is identified by the rental it shows.
    override val identifier: Long = rentalId
}
