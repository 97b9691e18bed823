/*
 * Picks the concrete Destination serializer from the type value inside a JSON object, then decodes
 * that same object with it. A type that no branch accepts gives Destination.DEFAULT_DESTINATION.
 * Writing goes the other way: the runtime subclass's own serializer produces the fields, and the
 * subclass's serial name is added under the discriminator key. Both directions share
 * classDiscriminator, taken from a JsonClassDiscriminator annotation on Destination or else from
 * DEFAULT_JSON's setting, so changing either renames the key on read and write alike.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.destinations.Destination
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
/**
 * Reads and writes a [Destination] as one JSON object: the subclass's own fields plus its serial
 * name under the class discriminator, the same way PushNotificationSerializer does. A destination
 * of a type this version doesn't know is read as [Destination.DEFAULT_DESTINATION].
 */
@OptIn(InternalSerializationApi::class)
object DestinationSerializer : KSerializer<Destination> {
    // Discriminator from the class annotation, falling back to the default JSON configuration
    private val classDiscriminator: String = with(MapperExtensions) {
        (Destination::class.annotations.firstOrNull { it is JsonClassDiscriminator } as JsonClassDiscriminator?)
            ?.discriminator ?: DEFAULT_JSON.configuration.classDiscriminator
    }

    // Only the serial name is meaningful; the fields depend on the discriminator value.
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor(Destination::class.resolveSerialName(), PrimitiveKind.STRING)

    /**
     * The whole element is read as a tree first, because the subclass isn't known until the
     * discriminator has been looked up; the same tree is then decoded a second time.
     */
    override fun deserialize(decoder: Decoder): Destination {
        // A non-JSON Decoder ends here with IllegalStateException, since the lookup below needs a
        // JsonElement tree.
        if (decoder !is JsonDecoder) {
            error("Only JSON is supported")
        }
        // jsonObject throws IllegalArgumentException when the element is a string, number, array
        // or null rather than an object, so such input never reaches the fallback.
        val jsonObject = decoder.decodeJsonElement().jsonObject
        // type is null both when the key is absent and when it holds JSON null. The JsonNull check
        // matters because JsonNull's content is the text "null", which would otherwise be matched
        // as a type name. A nested object or array under the key makes jsonPrimitive throw.
        val type = jsonObject[classDiscriminator]?.jsonPrimitive?.let { if (it !is JsonNull) it.content else null }
        // with(MapperExtensions) brings matchesDiscriminator into scope, and because with is
        // inlined, the else branch returns DEFAULT_DESTINATION from deserialize itself.
        val strategy: DeserializationStrategy<Destination> = with(MapperExtensions) {
            // Branches are tried from top to bottom, and the first subclass whose
            // matchesDiscriminator accepts type decides the serializer. A null type reaches else
            // unless some subclass accepts null.
            when {
                Destination.Account::class.matchesDiscriminator(type) ->
                    Destination.Account.serializer()
                Destination.AccountEdit::class.matchesDiscriminator(type) ->
                    Destination.AccountEdit.serializer()
                Destination.BookingFlow::class.matchesDiscriminator(type) ->
                    Destination.BookingFlow.serializer()
                Destination.KeylessPromo::class.matchesDiscriminator(type) ->
                    Destination.KeylessPromo.serializer()
                Destination.ListCar::class.matchesDiscriminator(type) ->
                    Destination.ListCar.serializer()
                Destination.Main::class.matchesDiscriminator(type) ->
                    Destination.Main.serializer()
                Destination.MapView::class.matchesDiscriminator(type) ->
                    Destination.MapView.serializer()
                Destination.NotificationSettings::class.matchesDiscriminator(type) ->
                    Destination.NotificationSettings.serializer()
                Destination.PaymentCards::class.matchesDiscriminator(type) ->
                    Destination.PaymentCards.serializer()
                Destination.PaymentCardsAdd::class.matchesDiscriminator(type) ->
                    Destination.PaymentCardsAdd.serializer()
                Destination.PhotosViewer::class.matchesDiscriminator(type) ->
                    Destination.PhotosViewer.serializer()
                Destination.PointsInvite::class.matchesDiscriminator(type) ->
                    Destination.PointsInvite.serializer()
                Destination.Rental::class.matchesDiscriminator(type) ->
                    Destination.Rental.serializer()
                Destination.RentalAd::class.matchesDiscriminator(type) ->
                    Destination.RentalAd.serializer()
                Destination.RentalAdEditCalendar::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditCalendar.serializer()
                Destination.RentalAdEditCarDetails::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditCarDetails.serializer()
                Destination.RentalAdEditCoHosts::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditCoHosts.serializer()
                Destination.RentalAdEditDamage::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditDamage.serializer()
                Destination.RentalAdEditDelivery::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditDelivery.serializer()
                Destination.RentalAdEditExtraEquipment::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditExtraEquipment.serializer()
                Destination.RentalAdEditHandoverTimes::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditHandoverTimes.serializer()
                Destination.RentalAdEditInstructions::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditInstructions.serializer()
                Destination.RentalAdEditKeyless::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditKeyless.serializer()
                Destination.RentalAdEditPhotos::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditPhotos.serializer()
                Destination.RentalAdEditProfile::class.matchesDiscriminator(type) ->
                    Destination.RentalAdEditProfile.serializer()
                Destination.RentalAdHowItWorks::class.matchesDiscriminator(type) ->
                    Destination.RentalAdHowItWorks.serializer()
                Destination.RentalAdSearch::class.matchesDiscriminator(type) ->
                    Destination.RentalAdSearch.serializer()
                Destination.RentalBooking::class.matchesDiscriminator(type) ->
                    Destination.RentalBooking.serializer()
                Destination.RentalBookingContractSummary::class.matchesDiscriminator(type) ->
                    Destination.RentalBookingContractSummary.serializer()
                Destination.RentalBookingHowItWorks::class.matchesDiscriminator(type) ->
                    Destination.RentalBookingHowItWorks.serializer()
                Destination.RentalBookingLocation::class.matchesDiscriminator(type) ->
                    Destination.RentalBookingLocation.serializer()
                Destination.RentalBookingPaymentInformation::class.matchesDiscriminator(type) ->
                    Destination.RentalBookingPaymentInformation.serializer()
                Destination.RentalUpdateOptions::class.matchesDiscriminator(type) ->
                    Destination.RentalUpdateOptions.serializer()
                Destination.RenterApproval::class.matchesDiscriminator(type) ->
                    Destination.RenterApproval.serializer()
                Destination.Screen::class.matchesDiscriminator(type) ->
                    Destination.Screen.serializer()
                Destination.Stream::class.matchesDiscriminator(type) ->
                    Destination.Stream.serializer()
                Destination.Url::class.matchesDiscriminator(type) ->
                    Destination.Url.serializer()
                Destination.UserProfile::class.matchesDiscriminator(type) ->
                    Destination.UserProfile.serializer()
                // A Destination subclass without a branch here is never decoded as itself: objects
                // of its type come back as DEFAULT_DESTINATION, even though serialize writes them.
                Destination.UserProfileEdit::class.matchesDiscriminator(type) ->
                    Destination.UserProfileEdit.serializer()
                else -> return Destination.DEFAULT_DESTINATION
            }
        }
        // The discriminator key is still in jsonObject when the subclass serializer reads it.
        // Because the decode runs through decoder.json, that instance's settings, such as its
        // handling of unknown keys, apply.
        return decoder.json.decodeFromJsonElement(strategy, jsonObject)
    }

    override fun serialize(encoder: Encoder, value: Destination) {
        // As in deserialize, a non-JSON Encoder ends in IllegalStateException, here raised by
        // check.
        check(encoder is JsonEncoder) { "Only JSON is supported" }
        // value::class.serializer() looks up the runtime subclass's serializer, so a subclass
        // without one throws SerializationException here. The cast is needed because the lookup is
        // typed to an unknown subtype of Destination and couldn't otherwise accept value.
        @Suppress("UNCHECKED_CAST")
        val serializer = value::class.serializer() as SerializationStrategy<Destination>
        // jsonObject throws IllegalArgumentException if the subclass encodes to anything other
        // than an object. toMutableMap keeps the field order, so the discriminator added below
        // comes last unless a field already has that name.
        encoder.encodeJsonElement(
            encoder
                .json
                .encodeToJsonElement(serializer, value)
                .jsonObject.toMutableMap().also {
                    // Setting the key after the fields means the serial name overwrites any field
                    // of the same name. For example, a subclass encoding to {"id":1} is written as
                    // that object plus one entry mapping classDiscriminator to requireSerialName's
                    // result.
                    it[this@DestinationSerializer.classDiscriminator] =
                        JsonPrimitive(with(MapperExtensions) { value::class.requireSerialName() })
                }.let(::JsonObject),
        )
    }
}
// endregion
