package dk.talromex.screens.rental.booking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the rental period picker was opened: as a modal that returns the period to its caller, or as
 * a step of the rental search flow that goes on to the search results.
 */
@Serializable
enum class RentalPeriodPickerMode {
    @SerialName("modal")
    MODAL,

    @SerialName("rental_search_flow")
    RENTAL_SEARCH_FLOW,
}
