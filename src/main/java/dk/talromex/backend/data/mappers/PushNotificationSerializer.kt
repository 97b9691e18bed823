/*
 * Reads and writes every PushNotification as a single JSON object whose discriminator field names
 * the concrete type. When decoding, it reads the whole object first and pulls out the
 * discriminator value. A chain of matchesDiscriminator checks then picks the subtype serializer,
 * and the same object is decoded with it. Unrecognised types become UnknownPushNotification rather
 * than an error. When encoding, the runtime class's own serializer builds the object and the
 * discriminator is added afterwards. Both directions reject non-JSON formats, and both use the key
 * held in classDiscriminator, which is fixed once when the object is initialised.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.pushnotifications.BookingAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingFinalizedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CalendarReminderPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.DestinationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.InvitationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.KeylessCarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.MessagePushNotification
import dk.talromex.backend.model.domain.pushnotifications.PaymentMethodsNotification
import dk.talromex.backend.model.domain.pushnotifications.PingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.pushnotifications.RatingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalDetailsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RenterValidationDenialPushNotification
import dk.talromex.backend.model.domain.pushnotifications.UnknownPushNotification
import dk.talromex.core.mappers.DEFAULT_JSON
import dk.talromex.core.mappers.MapperExtensions
import dk.talromex.core.mappers.MapperExtensions.resolveSerialName
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer

// region JSON Serializer classes
@OptIn(InternalSerializationApi::class)
internal object PushNotificationSerializer : KSerializer<PushNotification> {
    // Discriminator from the class annotation, falling back to the default JSON configuration
    private val classDiscriminator: String = with(MapperExtensions) {
        (PushNotification::class.annotations.firstOrNull { it is JsonClassDiscriminator } as JsonClassDiscriminator?)
            ?.discriminator ?: DEFAULT_JSON.configuration.classDiscriminator
    }
    /**
     * The descriptor carries only the serial name from resolveSerialName and a STRING kind; the
     * shape actually read and written is the JSON object handled in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor(PushNotification::class.resolveSerialName(), PrimitiveKind.STRING)

    /**
     * Fails with IllegalStateException before reading anything when the format is not JSON,
     * because choosing the subtype needs the raw JSON tree.
     */
    override fun deserialize(decoder: Decoder): PushNotification {
        if (decoder !is JsonDecoder) {
            error("Only JSON is supported")
        }
        // Buffers the whole element so the discriminator can be inspected before a serializer is
        // chosen; jsonObject throws IllegalArgumentException if the input is an array or a
        // primitive.
        val jsonObject = decoder.decodeJsonElement().jsonObject
        // type is null when the key is absent or holds JSON null, and an object or array under the
        // key makes jsonPrimitive throw. Otherwise content gives the unquoted text, so a number 3
        // becomes "3".
        val type = jsonObject[classDiscriminator]?.jsonPrimitive?.let { if (it !is JsonNull) it.content else null }
        // Branches are tried top to bottom and the first class whose matchesDiscriminator accepts
        // type wins, so their order matters if two classes could accept the same value. A new
        // PushNotification subtype needs its own branch here, or it will decode as
        // UnknownPushNotification.
        val strategy: DeserializationStrategy<PushNotification> = with(MapperExtensions) {
            when {
                BookingAcceptedPushNotification::class.matchesDiscriminator(type) ->
                    BookingAcceptedPushNotification.serializer()
                BookingCancelledPushNotification::class.matchesDiscriminator(type) ->
                    BookingCancelledPushNotification.serializer()
                BookingFinalizedPushNotification::class.matchesDiscriminator(type) ->
                    BookingFinalizedPushNotification.serializer()
                BookingRejectedPushNotification::class.matchesDiscriminator(type) ->
                    BookingRejectedPushNotification.serializer()
                BookingRequestPushNotification::class.matchesDiscriminator(type) ->
                    BookingRequestPushNotification.serializer()
                CalendarReminderPushNotification::class.matchesDiscriminator(type) ->
                    CalendarReminderPushNotification.serializer()
                CarManagementPushNotification::class.matchesDiscriminator(type) ->
                    CarManagementPushNotification.serializer()
                DestinationPushNotification::class.matchesDiscriminator(type) ->
                    DestinationPushNotification.serializer()
                InvitationPushNotification::class.matchesDiscriminator(type) ->
                    InvitationPushNotification.serializer()
                KeylessCarManagementPushNotification::class.matchesDiscriminator(type) ->
                    KeylessCarManagementPushNotification.serializer()
                MessagePushNotification::class.matchesDiscriminator(type) ->
                    MessagePushNotification.serializer()
                PaymentMethodsNotification::class.matchesDiscriminator(type) ->
                    PaymentMethodsNotification.serializer()
                PingPushNotification::class.matchesDiscriminator(type) ->
                    PingPushNotification.serializer()
                RatingPushNotification::class.matchesDiscriminator(type) ->
                    RatingPushNotification.serializer()
                RentalAcceptedPushNotification::class.matchesDiscriminator(type) ->
                    RentalAcceptedPushNotification.serializer()
                RentalCancelledPushNotification::class.matchesDiscriminator(type) ->
                    RentalCancelledPushNotification.serializer()
                RentalDetailsPushNotification::class.matchesDiscriminator(type) ->
                    RentalDetailsPushNotification.serializer()
                RentalExtensionAcceptedPushNotification::class.matchesDiscriminator(type) ->
                    RentalExtensionAcceptedPushNotification.serializer()
                RentalExtensionRejectedPushNotification::class.matchesDiscriminator(type) ->
                    RentalExtensionRejectedPushNotification.serializer()
                RentalExtensionRequestPushNotification::class.matchesDiscriminator(type) ->
                    RentalExtensionRequestPushNotification.serializer()
                RentalRejectedPushNotification::class.matchesDiscriminator(type) ->
                    RentalRejectedPushNotification.serializer()
                RentalRequestPushNotification::class.matchesDiscriminator(type) ->
                    RentalRequestPushNotification.serializer()
                RentalsPushNotification::class.matchesDiscriminator(type) ->
                    RentalsPushNotification.serializer()
                RenterValidationDenialPushNotification::class.matchesDiscriminator(type) ->
                    RenterValidationDenialPushNotification.serializer()
                else -> {
                    // Any value that no branch accepts lands here, so unrecognised notification
                    // kinds decode without throwing.
                    UnknownPushNotification.serializer()
                }
            }
        }
        // Decodes the buffered object, discriminator field included, with the chosen serializer
        // and the caller's Json instance, so the caller's configuration applies to the subtype.
        return decoder.json.decodeFromJsonElement(strategy, jsonObject)
    }

    /**
     * No branch list is used here: the serializer is looked up from the value's runtime class,
     * which is the reason for the InternalSerializationApi opt-in.
     */
    override fun serialize(encoder: Encoder, value: PushNotification) {
        check(encoder is JsonEncoder) { "Only JSON is supported" }
        // The cast is unchecked because the looked-up serializer is typed to the runtime class,
        // and value is an instance of that class. A class without a serializer makes the lookup
        // throw.
        @Suppress("UNCHECKED_CAST")
        val serializer = value::class.serializer() as SerializationStrategy<PushNotification>
        encoder.encodeJsonElement(
            encoder
                .json
                .encodeToJsonElement(serializer, value)
                .jsonObject.toMutableMap().also {
                    // The discriminator is inserted after the subtype has encoded itself.
                    // toMutableMap keeps insertion order, so the key goes last, or its value is
                    // replaced in place if the subtype already wrote a field with that name.
                    it[this@PushNotificationSerializer.classDiscriminator] =
                        JsonPrimitive(with(MapperExtensions) { value::class.requireSerialName() })
                }.let(::JsonObject),
        )
    }
}
// endregion
