/*
 * Defines two damage kinds, serialized as lowercase names; each pathString equals its serial name.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RentalContractDamageKind(
    val pathString: String,
) {
    @SerialName("damage")
    DAMAGE("damage"),

    @SerialName("incident")
    INCIDENT("incident"),
}
