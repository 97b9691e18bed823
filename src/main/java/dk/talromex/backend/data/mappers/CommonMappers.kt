package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonMapperBuilder
import kotlin.jvm.JvmField
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import dk.talromex.screens.account.PayoutScreenArgs
import dk.talromex.screens.api.BasicApiScreenArgs
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingConfirmationScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsScreenArgs
import dk.talromex.screens.users.InvoiceInformationScreenArgs
import dk.talromex.screens.users.PersonalInformationScreenArgs
import mapperdefaults.withDefaultSettings

/**
 * Default object mapper used when parsing backend JSON.
 */
@JvmField
val DEFAULT_OBJECT_MAPPER: ObjectMapper =
    jacksonMapperBuilder()
        .addModules(
            apiScreenServerValueJacksonModule,
            backgroundColorJacksonModule,
            dateAndTimeJacksonModule,
            destinationJacksonModule,
            detourPreferenceJacksonModule,
            httpUrlJacksonModule,
            ioJacksonModule,
            ktorContentTypeJacksonModule,
            ktorUrlJacksonModule,
            userTabTypeJacksonModule,
        )
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
        .configure(MapperFeature.REQUIRE_TYPE_ID_FOR_SUBTYPES, false)
        .build()
        .withDefaultSettings()

// The core configuration, with the fallbacks for element kinds the app doesn't know.
val DEFAULT_JSON: Json = Json(from = dk.talromex.core.mappers.DEFAULT_JSON) {
    serializersModule = SerializersModule {
        polymorphicDefaultDeserializer(StreamElement::class) { StreamElement.Unknown.serializer() }
        // The basic api screens' args travel in the screen intent under their serial names.
        polymorphic(BasicApiScreenArgs::class) {
            subclass(InviteFriendsScreenArgs::class)
            subclass(InvoiceInformationScreenArgs::class)
            subclass(PayoutScreenArgs::class)
            subclass(PersonalInformationScreenArgs::class)
            subclass(RentalAdEditBookingSettingsScreenArgs::class)
            subclass(RentalAdEditDetailsScreenArgs::class)
            subclass(RentalBookingConfirmationScreenArgs::class)
        }
    }
}
