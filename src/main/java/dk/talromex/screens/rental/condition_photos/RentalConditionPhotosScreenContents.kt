/*
 * Holds a rental's condition photos as serializable screen contents.
 */
package dk.talromex.screens.rental.condition_photos

import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * Serializing this class requires RentalConditionPhotos to be serializable as well.
 */
@Serializable
data class RentalConditionPhotosScreenContents(
    val rentalConditionPhotos: RentalConditionPhotos,
) : ScreenContents
