/*
 * Holds the kotlinx-serializable shape of a rental contract damage record, with snake_case JSON
 * keys mapped by SerialName. Each form field is its own nested class pairing a required flag with
 * a nullable value, and date-times and picture URLs go through custom serializers.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * Only descriptionField is non-null; the other three field objects may be null, and pictures may
 * be empty.
 */
@Serializable
public data class RentalContractDamage(
    @SerialName("description_field")
    val descriptionField: DescriptionField,
    @SerialName("incident_datetime_field")
    val incidentDateTimeField: IncidentDateTimeField?,
    @SerialName("other_comments_field")
    val otherCommentsField: OtherCommentsField?,
    val pictures: List<Picture>,
    @SerialName("what_happened_field")
    val whatHappenedField: WhatHappenedField?,
) {

    /**
     * Required is only a flag, and nothing here rejects a null value when it is true.
     */
    @Serializable
    public data class DescriptionField(
        val required: Boolean,
        val value: String?,
    )

    /**
     * Default and minimum are always present, but nothing here checks value against minimum.
     */
    @Serializable
    public data class IncidentDateTimeField(
        @Serializable(with = BackendDateTimeSerializer::class)
        val default: BackendDateTime,
        @Serializable(with = BackendDateTimeSerializer::class)
        val minimum: BackendDateTime,
        val required: Boolean,
        @Serializable(with = BackendDateTimeSerializer::class)
        val value: BackendDateTime?,
    )

    @Serializable
    public data class OtherCommentsField(
        val required: Boolean,
        val value: String?,
    )

    /**
     * UrlSerializer turns the JSON form of url into a Ktor Url.
     */
    @Serializable
    public data class Picture(
        val id: Long,
        @Serializable(with = UrlSerializer::class)
        val url: Url,
    )

    /**
     * Same shape as DescriptionField and OtherCommentsField.
     */
    @Serializable
    public data class WhatHappenedField(
        val required: Boolean,
        val value: String?,
    )
}
