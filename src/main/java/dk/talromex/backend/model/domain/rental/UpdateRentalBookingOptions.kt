/*
 * Models a rental booking update: optional new start and end date-times, optional extra-driver
 * details, server key/values and a submit flag, all mapped to snake_case JSON keys. Dates and
 * date-times go through the backend's own serializers. A custom class serializer handles the whole
 * object, while the plugin-generated one is kept available beside it.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.UpdateRentalBookingOptionsSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.HasServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * The opt-in is required because KeepGeneratedSerializer is an experimental kotlinx.serialization
 * API.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = UpdateRentalBookingOptionsSerializer::class)
data class UpdateRentalBookingOptions(
    @SerialName("end_date_time")
    @Serializable(with = BackendDateTimeSerializer::class)
    val endDateTime: BackendDateTime?,
    @SerialName("extra_driver_age")
    val extraDriverAge: Int?,
    @SerialName("extra_driver_license_issue_date")
    @Serializable(with = BackendDateSerializer::class)
    val extraDriverLicenseIssueDate: LocalDate?,
    @SerialName("extra_driver_license_number")
    val extraDriverLicenseNumber: String?,
    @SerialName("extra_driver_name")
    val extraDriverName: String?,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues,
    @SerialName("start_date_time")
    @Serializable(with = BackendDateTimeSerializer::class)
    val startDateTime: BackendDateTime?,
    @SerialName("submit")
    val submit: Boolean,
) : HasServerKeyValues {
    /**
     * Kotlin data classes need every constructor argument, so this gives callers a ready default
     * to copy() from.
     */
    companion object {
        /**
         * Every nullable field is null, the key/values come from apiScreenServerKeyValuesOf() with
         * no arguments, and submit is false.
         */
        val EMPTY: UpdateRentalBookingOptions = UpdateRentalBookingOptions(
            endDateTime = null,
            extraDriverAge = null,
            extraDriverLicenseIssueDate = null,
            extraDriverLicenseNumber = null,
            extraDriverName = null,
            serverKeyValues = apiScreenServerKeyValuesOf(),
            startDateTime = null,
            submit = false,
        )
    }
}
