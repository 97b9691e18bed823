/*
 * Wraps a chosen rental period as a serializable screen result.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalPeriod
import dk.talromex.screens.ScreenResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the encoded key as rental_period, whatever the property is called.
 */
@Serializable
data class RentalPeriodPickerScreenResult(
    @SerialName("rental_period")
    val rentalPeriod: RentalPeriod,
) : ScreenResult
