/*
 * Holds the request body for editing a rental ad's delivery radius, read and written with
 * kotlinx.serialization. Every field but save is nullable, so a choice that was never made stays
 * null instead of getting a default. DisableFeedback has its own serializer so its answers travel
 * as one flat object. EMPTY is the starting value with nothing chosen.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * deliveryRadiusDisabled is sent under the key "confirm_disable" and radiusKm under "radius_km";
 * the other fields keep their own names.
 */
@Serializable
data class UpdateRentalAdEditDeliveryRadius(
    @SerialName("confirm_disable") val deliveryRadiusDisabled: Boolean?,
    @SerialName("disable_feedback") val disableFeedback: DisableFeedback?,
    val enable: Boolean?,
    @SerialName("radius_km") val radiusKm: Int?,
    val reset: Boolean?,
    val save: Boolean,
) {
    /**
     * The answers given on the disable confirmation screen, keyed by server key. Sent as the plain
     * object of answers.
     */
    @Serializable(with = DisableFeedback.Serializer::class)
    data class DisableFeedback(
        val serverKeyValues: Map<String, String> = emptyMap(),
    ) {
        /**
         * Delegates to a String-to-String map serializer, so the JSON is {"key":"answer"} rather
         * than a wrapper object holding serverKeyValues.
         */
        internal object Serializer : KSerializer<DisableFeedback> {
            private val mapSerializer = MapSerializer(String.serializer(), String.serializer())

            /**
             * Reusing the map's descriptor makes the declared shape match what serialize and
             * deserialize actually read and write.
             */
            override val descriptor: SerialDescriptor = mapSerializer.descriptor

            override fun serialize(encoder: Encoder, value: DisableFeedback) =
                encoder.encodeSerializableValue(mapSerializer, value.serverKeyValues)

            override fun deserialize(decoder: Decoder): DisableFeedback =
                DisableFeedback(decoder.decodeSerializableValue(mapSerializer))
        }
    }

    companion object {
        /**
         * save is false here and every other field is null.
         */
        val EMPTY = UpdateRentalAdEditDeliveryRadius(
            deliveryRadiusDisabled = null,
            disableFeedback = null,
            enable = null,
            radiusKm = null,
            reset = null,
            save = false,
        )
    }
}
