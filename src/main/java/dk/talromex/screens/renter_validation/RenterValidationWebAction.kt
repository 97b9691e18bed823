/*
 * Models the actions a renter-validation web page can send as JSON: close with a status, open the
 * camera, or Unknown. Custom serializers from the mappers package are set on the sealed type and
 * on both enums.
 */
package dk.talromex.screens.renter_validation

import dk.talromex.data.mappers.RenterValidationWebActionCameraMaskSerializer
import dk.talromex.data.mappers.RenterValidationWebActionCloseStatusSerializer
import dk.talromex.data.mappers.RenterValidationWebActionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The custom serializer replaces the default polymorphic one, and JsonClassDiscriminator names the
 * key "action", whose value is each subtype's SerialName, such as "close".
 */
@Serializable(RenterValidationWebActionSerializer::class)
@JsonClassDiscriminator("action")
sealed interface RenterValidationWebAction {

    @Serializable
    @SerialName("close")
    data class Close(
        val status: Status,
    ) : RenterValidationWebAction {
        /**
         * KeepGeneratedSerializer keeps the plugin-generated enum serializer available next to the
         * custom one.
         */
        @KeepGeneratedSerializer
        @Serializable(RenterValidationWebActionCloseStatusSerializer::class)
        enum class Status {
            @SerialName("proceed")
            PROCEED,

            @SerialName("abort")
            ABORT,
        }
    }

    @Serializable
    @SerialName("camera")
    data class Camera(
        @SerialName("allow_gallery")
        val allowGallery: Boolean,
        val mask: Mask,
        val path: String,
    ) : RenterValidationWebAction {
        @KeepGeneratedSerializer
        @Serializable(RenterValidationWebActionCameraMaskSerializer::class)
        enum class Mask {
            @SerialName("card")
            CARD,

            @SerialName("face")
            FACE,

            @SerialName("none")
            NONE,
        }
    }

    @Serializable
    data object Unknown : RenterValidationWebAction {
        /**
         * Returns "Unknown", the same text a data object prints by default.
         */
        override fun toString(): String = "Unknown"
    }
}
