/*
 * Reads and writes the two RentalBookingOptions.Section subclasses as JSON objects that carry a
 * discriminator field. Decoding reads the whole object, picks a subclass serializer by the field's
 * value and decodes that same object with it. Encoding runs the subclass serializer first and then
 * adds the field to its output. Both directions share one discriminator key and accept only JSON
 * encoders and decoders.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.core.mappers.DEFAULT_JSON
import dk.talromex.core.mappers.MapperExtensions.requireSerialName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Polymorphic serializer for [RentalBookingOptions.Section] that picks the subclass by the serial name
 * found in the class discriminator field, and writes that field back when serializing.
 */
@OptIn(InternalSerializationApi::class)
object RentalBookingOptionsSectionSerializer : KSerializer<RentalBookingOptions.Section> {
    /**
     * The discriminator key comes from a JsonClassDiscriminator annotation on Section if one is
     * present, otherwise from DEFAULT_JSON's configured class discriminator. It is read once and
     * used in both directions, so objects written here can be read back.
     */
    private val classDiscriminator = RentalBookingOptions.Section::class.annotations
        .filterIsInstance<kotlinx.serialization.json.JsonClassDiscriminator>()
        .firstOrNull()?.discriminator ?: DEFAULT_JSON.configuration.classDiscriminator

    /**
     * The descriptor carries only the qualified name and the SEALED kind, with no elements; the
     * subclass is chosen by hand in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        RentalBookingOptions.Section::class.qualifiedName!!,
        PolymorphicKind.SEALED,
    )

    override fun deserialize(decoder: Decoder): RentalBookingOptions.Section {
        // Any non-JSON decoder fails here with an IllegalStateException.
        val input = decoder.let {
            it as? JsonDecoder
                ?: error("Only JSON is supported")
        }
        // jsonObject throws if the input is not a JSON object.
        val element = input.decodeJsonElement().jsonObject
        // A missing or JSON null field leaves discriminator null, which matches no serial name and
        // reaches the error branch; a non-primitive value makes jsonPrimitive throw.
        val discriminator = element[classDiscriminator]
            ?.takeIf { it !is JsonNull }
            ?.jsonPrimitive
            ?.content
        // The whole element is passed on, discriminator key included, so the subclass serializer
        // must tolerate that extra key under input.json's settings. A new subclass needs a branch
        // here as well as in serialize.
        return when {
            RentalBookingOptions.Section.ApiScreenSection::class.requireSerialName() == discriminator -> {
                input.json.decodeFromJsonElement(RentalBookingOptions.Section.ApiScreenSection.serializer(), element)
            }
            RentalBookingOptions.Section.LegacySection::class.requireSerialName() == discriminator -> {
                input.json.decodeFromJsonElement(RentalBookingOptions.Section.LegacySection.serializer(), element)
            }
            else -> error("Unknown RentalBookingOptions.Section $classDiscriminator: $discriminator")
        }
    }

    override fun serialize(encoder: Encoder, value: RentalBookingOptions.Section) {
        val output = encoder.let {
            it as? JsonEncoder ?: error("Only JSON is supported")
        }
        // This when is an expression with no else, so the compiler requires a branch for every
        // subclass.
        val element = when (value) {
            is RentalBookingOptions.Section.ApiScreenSection -> {
                output.json
                    .encodeToJsonElement(RentalBookingOptions.Section.ApiScreenSection.serializer(), value)
                    .jsonObject
                    .toMutableMap()
                    .apply {
                        // The discriminator is put after the subclass fields, so it replaces any
                        // field with the same key; its value is the same serial name that
                        // deserialize compares against.
                        put(classDiscriminator, JsonPrimitive(value::class.requireSerialName()))
                    }
                    .run(::JsonObject)
            }
            is RentalBookingOptions.Section.LegacySection -> {
                output.json
                    .encodeToJsonElement(RentalBookingOptions.Section.LegacySection.serializer(), value)
                    .jsonObject
                    .toMutableMap()
                    .apply {
                        put(classDiscriminator, JsonPrimitive(value::class.requireSerialName()))
                    }
                    .run(::JsonObject)
            }
        }
        // The finished tree is written directly, so the sealed descriptor above plays no part in
        // encoding.
        output.encodeJsonElement(element)
    }
}
