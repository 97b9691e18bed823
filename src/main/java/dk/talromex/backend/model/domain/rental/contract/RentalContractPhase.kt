/*
 * Defines two rental contract phases, each with a pathString equal to its serialized name.
 */
package dk.talromex.backend.model.domain.rental.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RentalContractPhase(val pathString: String) {
    @SerialName("start")
    START("start"),

    @SerialName("finish")
    FINISH("finish");
}
