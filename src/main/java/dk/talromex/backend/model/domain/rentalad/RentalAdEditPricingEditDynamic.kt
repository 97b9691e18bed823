/*
 * Holds a rental ad's dynamic-pricing edit data as an immutable Jackson-mapped value: a minimum,
 * maximum and step value, plus two Rates sets, one for the user and one for the country.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

data class RentalAdEditPricingEditDynamic(
    @JsonProperty("minimum_rate")
    @get:JsonProperty("minimum_rate")
    val minimumRate: Int,

    @JsonProperty("maximum_rate")
    @get:JsonProperty("maximum_rate")
    val maximumRate: Int,

    @JsonProperty("step")
    @get:JsonProperty("step")
    val step: Int,

    @JsonProperty("user_rates")
    @get:JsonProperty("user_rates")
    val userRates: Rates,

    @JsonProperty("country_rates")
    @get:JsonProperty("country_rates")
    val countryRates: Rates,

    @JsonProperty("has_custom_rates")
    @get:JsonProperty("has_custom_rates")
    val hasCustomRates: Boolean,

    @JsonProperty("faq_url")
    @get:JsonProperty("faq_url")
    val faqUrl: HttpUrl
) {
    /**
     * Holds six integer rates, one for each pairing of a low or high level with weekday, weekend
     * or holiday; both userRates and countryRates use this type.
     */
    data class Rates(
        @JsonProperty("low_weekday")
        @get:JsonProperty("low_weekday")
        val lowWeekday: Int,

        @JsonProperty("low_weekend")
        @get:JsonProperty("low_weekend")
        val lowWeekend: Int,

        @JsonProperty("low_holiday")
        @get:JsonProperty("low_holiday")
        val lowHoliday: Int,

        @JsonProperty("high_weekday")
        @get:JsonProperty("high_weekday")
        val highWeekday: Int,

        @JsonProperty("high_weekend")
        @get:JsonProperty("high_weekend")
        val highWeekend: Int,

        @JsonProperty("high_holiday")
        @get:JsonProperty("high_holiday")
        val highHoliday: Int
    )
}
