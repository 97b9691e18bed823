package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The subtype is chosen by serial name, "fossil" or "electricity", in the class discriminator.
 */
@Serializable
sealed interface KeylessStatusFuel {

    /**
     * Nullable in both subtypes.
     */
    val level: Int?

    @Serializable
    @SerialName("fossil")
    data class KeylessStatusFuelFossil(@SerialName("level") override val level: Int?) : KeylessStatusFuel

    @Serializable
    @SerialName("electricity")
    data class KeylessStatusFuelElectricity(
        @SerialName("level")
        override val level: Int?,
        @SerialName("charging")
        val charging: Boolean
    ) : KeylessStatusFuel

    /**
     * A fuel type this version of the app does not know; its level is shown like a fossil one's.
     */
    @Serializable
    @SerialName("unknown")
    data class KeylessStatusFuelUnknown(@SerialName("level") override val level: Int?) : KeylessStatusFuel
}
