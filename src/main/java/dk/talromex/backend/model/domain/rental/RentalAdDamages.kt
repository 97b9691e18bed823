/*
 * Models the damages part of a rental ad as kotlinx.serialization data classes, mapping snake_case
 * JSON keys to properties and passing date-time, destination and URL fields to the custom
 * serializers from the mappers package.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.sections.Section
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * Only reportExpense has a default, so a payload without report_expense decodes to null, while the
 * report_damage and roadside_assistance keys must appear, though they may hold null.
 */
@Serializable
public data class RentalAdDamages(
    val damages: List<Damage>,
    @SerialName("report_damage")
    val reportDamage: ReportDamage?,
    @SerialName("roadside_assistance")
    val roadsideAssistance: Section?,
    @SerialName("report_expense")
    val reportExpense: ReportExpense? = null,
) {
    /**
     * No check here ties pictureCount to pictureUrl, so a count above zero can come with a null
     * URL.
     */
    @Serializable
    public data class Damage(
        @SerialName("date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        val dateTime: BackendDateTime,
        val description: String,
        val id: Long,
        @SerialName("picture_count")
        val pictureCount: Int,
        @SerialName("picture_url")
        @Serializable(with = UrlSerializer::class)
        val pictureUrl: Url?,
    )

    /**
     * Unlike ReportExpense, url is optional and defaults to null, while destination is required.
     */
    @Serializable
    public data class ReportDamage(
        @SerialName("action_title")
        val actionTitle: String,
        @Serializable(with = DestinationSerializer::class)
        val destination: Destination,
        val explainer: String,
        val heading: String,
        @Serializable(with = UrlSerializer::class)
        val url: Url? = null,
    )

    /**
     * Entry point for reporting an expense; the page at url is opened for it.
     */
    @Serializable
    public data class ReportExpense(
        @SerialName("action_title")
        val actionTitle: String,
        val explainer: String,
        val heading: String,
        @Serializable(with = UrlSerializer::class)
        val url: Url,
    )
}
