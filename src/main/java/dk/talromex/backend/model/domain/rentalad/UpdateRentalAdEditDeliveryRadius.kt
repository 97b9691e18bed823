package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each nullable field may be null when unchanged; save is always present and says whether to
 * persist.
 */
@Serializable
data class UpdateRentalAdEditDeliveryRadius(
    @SerialName("confirm_disable") val confirmDisable: Boolean?,
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    @SerialName("disable_feedback") val disableFeedback: ApiScreenServerKeyValues?,
    val enable: Boolean?,
    @SerialName("radius_km") val radiusKm: Int?,
    val reset: Boolean?,
    val save: Boolean,
) {
    companion object {
        /**
         * Holds every optional field as null and save false, so serializing it sends only a save
         * flag of false; a starting value to fill in with copy().
         */
        val EMPTY = UpdateRentalAdEditDeliveryRadius(
            confirmDisable = null,
            disableFeedback = null,
            enable = null,
            radiusKm = null,
            reset = null,
            save = false,
        )
    }
}
