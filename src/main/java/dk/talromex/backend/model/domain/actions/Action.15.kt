/*
 * Declares the serializable action types: a sealed Action hierarchy whose subclasses
 * kotlinx.serialization tells apart by their SerialName tags, with UpdateValue grouping its own
 * sealed Subaction variants.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.data.mappers.ApiScreenServerValueSerializer
import dk.talromex.backend.model.domain.ApiScreenServerValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Action {

    /**
     * UpdateValue has no properties, so it is encoded with only its "update_value" type tag.
     */
    @Serializable
    @SerialName("update_value")
    class UpdateValue : Action {

        @Serializable
        sealed interface Subaction {
            /**
             * Only off may be null; both values are encoded through
             * ApiScreenServerValueSerializer.
             */
            @Serializable
            @SerialName("toggle_value")
            data class ToggleValue(
                @Serializable(with = ApiScreenServerValueSerializer::class) val off: ApiScreenServerValue?,
                @Serializable(with = ApiScreenServerValueSerializer::class) val on: ApiScreenServerValue
            ) : Subaction

            /**
             * Holds a plain String rather than an ApiScreenServerValue.
             */
            @Serializable
            @SerialName("toggle_value_in_array")
            data class ToggleValueInArray(
                val value: String
            ) : Subaction

            @Serializable
            @SerialName("server_value")
            data class ServerValue(
                @Serializable(with = ApiScreenServerValueSerializer::class) val value: ApiScreenServerValue?
            ) : Subaction
        }
    }

}
