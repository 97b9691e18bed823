package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.ZoneId

/**
 * Only server_values has a default, so it alone may be absent from the payload. Each sections
 * element is decoded through RentalBookingOptionsSectionSerializer rather than the default
 * serializer for Section.
 */
@Serializable
data class RentalBookingOptions(
    @SerialName("has_error")
    val hasError: Boolean,
    @SerialName("payment_endpoint_path")
    val paymentEndpointPath: String,
    val period: Period?,
    val price: Price?,
    @SerialName("rental_ad_id")
    val rentalAdId: Long,
    @SerialName("scroll_to_section")
    val scrollToSection: String?,
    val sections: List<@Serializable(with = RentalBookingOptionsSectionSerializer::class) Section>,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    val serverKeyValues: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf(),
    val top: Top?,
) {

    /**
     * Either date-time may be null, but time_zone has no default, so decoding fails if the key is
     * missing.
     */
    @Serializable
    data class Period(
        @SerialName("end_date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        val endDateTime: BackendDateTime?,
        @SerialName("start_date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        val startDateTime: BackendDateTime?,
        @SerialName("start_disabled")
        val startDisabled: Boolean,
        @SerialName("time_zone")
        @Serializable(with = TimeZoneSerializer::class)
        val timeZone: ZoneId,
    )

}
