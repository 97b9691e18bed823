/*
 * Maps one daily price entry of a rental ad calendar to and from JSON, pairing an optional amount
 * with the text shown around it. Each property is annotated on both the constructor parameter and
 * the getter, so reading and writing use the same snake_case keys.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.destinations.Destination
import okhttp3.HttpUrl

/**
 * Kotlin non-null types decide what JSON must supply: a missing or null currency, notice,
 * rendered_amount, save_button, screen_title or section_title makes construction fail, while the
 * six nullable fields may be absent.
 */
data class RentalAdCalendarDailyPrice(
    @param:JsonProperty("alert") @get:JsonProperty("alert") val alert: String?,
    @param:JsonProperty("amount") @get:JsonProperty("amount") val amount: Int?,
    @param:JsonProperty("currency") @get:JsonProperty("currency") val currency: String,
    @param:JsonProperty("more_information") @get:JsonProperty("more_information") val moreInformation: MoreInformation?,
    @param:JsonProperty("notice") @get:JsonProperty("notice") val notice: String,
    @param:JsonProperty("price_edited_icon") @get:JsonProperty("price_edited_icon") val priceEditedIcon: HttpUrl?,
    @param:JsonProperty("price_edited_notice") @get:JsonProperty("price_edited_notice") val priceEditedNotice: String?,
    @param:JsonProperty("rendered_amount") @get:JsonProperty("rendered_amount") val renderedAmount: String,
    @param:JsonProperty("reset_button") @get:JsonProperty("reset_button") val resetButton: String?,
    @param:JsonProperty("save_button") @get:JsonProperty("save_button") val saveButton: String,
    @param:JsonProperty("screen_title") @get:JsonProperty("screen_title") val screenTitle: String,
    @param:JsonProperty("section_title") @get:JsonProperty("section_title") val sectionTitle: String
) {
    /**
     * All three fields are non-null, so when more_information is present it must carry body, cta
     * and destination.
     */
    data class MoreInformation(
        @param:JsonProperty("body") @get:JsonProperty("body") val body: String,
        @param:JsonProperty("cta") @get:JsonProperty("cta") val cta: String,
        @param:JsonProperty("destination") @get:JsonProperty("destination") val destination: Destination
    )
}
