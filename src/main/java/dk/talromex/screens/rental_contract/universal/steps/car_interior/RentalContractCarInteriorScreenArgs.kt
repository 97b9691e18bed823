package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * NEW opens the car interior screen for a report not yet made; EDIT for the one already there.
 */
@Serializable
data class RentalContractCarInteriorScreenArgs(
    val rentalId: Long,
    val mode: Mode,
) : ScreenArgs {
    enum class Mode { NEW, EDIT }
}
