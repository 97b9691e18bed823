/*
 * Reads and writes a RentalAdHit as one JSON object tagged with a discriminator field, choosing
 * between the Result and Section subtypes. Decoding buffers the object, reads the discriminator
 * and dispatches through matchesDiscriminator. Encoding lets the subtype's serializer build the
 * object and then inserts the discriminator. There is no fallback type, so an unrecognised value
 * fails, and only JSON formats are accepted.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.core.mappers.DEFAULT_JSON
import dk.talromex.core.mappers.MapperExtensions
import dk.talromex.core.mappers.MapperExtensions.resolveSerialName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// region JSON Serializer classes
@OptIn(InternalSerializationApi::class)
internal object RentalAdHitSerializer : KSerializer<RentalAdHit> {
    // Discriminator from the class annotation, falling back to the default JSON configuration
    private val classDiscriminator: String = with(MapperExtensions) {
        (RentalAdHit::class.annotations.firstOrNull { it is JsonClassDiscriminator } as JsonClassDiscriminator?)
            ?.discriminator ?: DEFAULT_JSON.configuration.classDiscriminator
    }
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor(RentalAdHit::class.resolveSerialName(), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): RentalAdHit {
        if (decoder !is JsonDecoder) {
            error("Only JSON is supported")
        }
        val jsonObject = decoder.decodeJsonElement().jsonObject
        // A missing key or a JSON null value gives type null; content strips the quotes from a
        // string value.
        val type = jsonObject[classDiscriminator]?.jsonPrimitive?.let { if (it !is JsonNull) it.content else null }
        // Both branches decode the whole buffered object, discriminator included, with the
        // caller's Json. A value neither class accepts ends in an IllegalStateException whose
        // message names the key and the value.
        return with(MapperExtensions) {
            when {
                // Result is checked before Section, so Result would win if both accepted the same
                // value.
                RentalAdHit.Result::class.matchesDiscriminator(type) ->
                    decoder.json.decodeFromJsonElement(RentalAdHit.Result.serializer(), jsonObject)
                RentalAdHit.Section::class.matchesDiscriminator(type) ->
                    decoder.json.decodeFromJsonElement(RentalAdHit.Section.serializer(), jsonObject)
                else -> error("Unknown RentalAdHit $classDiscriminator: $type")
            }
        }
    }

    override fun serialize(encoder: Encoder, value: RentalAdHit) {
        check(encoder is JsonEncoder) { "Only JSON is supported" }
        val jsonObject = with(encoder) {
            // This when has no else, so it compiles only while Result and Section cover every
            // RentalAdHit. Adding a subtype forces a new branch here, but deserialize needs one
            // added by hand.
            when (value) {
                is RentalAdHit.Result ->
                    json.encodeToJsonElement(RentalAdHit.Result.serializer(), value)
                        .jsonObject.toMutableMap().also {
                            // The subtype's encoding must be a JSON object, or jsonObject throws.
                            // The discriminator is then set last, or replaced in place if the
                            // subtype already wrote that key.
                            it[classDiscriminator] =
                                JsonPrimitive(with(MapperExtensions) { value::class.requireSerialName() })
                        }.let(::JsonObject)
                is RentalAdHit.Section ->
                    json.encodeToJsonElement(RentalAdHit.Section.serializer(), value)
                        .jsonObject.toMutableMap().also {
                            it[classDiscriminator] =
                                JsonPrimitive(with(MapperExtensions) { value::class.requireSerialName() })
                        }.let(::JsonObject)
            }
        }
        encoder.encodeJsonElement(jsonObject)
    }
}
// endregion
