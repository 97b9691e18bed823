/*
 * Holds the arguments for opening rental details: a required rental id and an optional source.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * The JsonProperty names apply only to Jackson; kotlinx serialization uses the Kotlin property
 * names.
 */
@Serializable
data class RentalBookingRentalDetailsScreenArgs(
    @param:JsonProperty("rental_id")
    @get:JsonProperty("rental_id")
    val rentalId: Long,
    @param:JsonProperty("source")
    @get:JsonProperty("source")
    val source: String?,
) : ScreenArgs
