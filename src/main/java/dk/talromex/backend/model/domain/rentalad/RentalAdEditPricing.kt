/*
 * Holds the pricing data for editing a rental ad as immutable values bound to JSON, with each
 * property read from and written to the snake_case key in its annotation. The nested classes carry
 * the dynamic-pricing flags, example prices per period, and price suggestions with colored alert
 * ranges. Only dynamicPricing and priceSuggestions are nullable.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

/**
 * The selected index fields are plain ints, and this class checks no range for them.
 */
data class RentalAdEditPricing(
    @JsonProperty("dynamic_pricing")
    val dynamicPricing: DynamicPricing?,
    @JsonProperty("excess_mileage_kilometer_rate")
    val excessMileageKilometerRate: Int,
    @JsonProperty("extra_kilometer_prices")
    val extraKilometerPrices: List<Money>,
    @JsonProperty("fee_percentage")
    val feePercentage: Float,
    @JsonProperty("included_mileage_per_day")
    val includedMileagePerDay: Int,
    @JsonProperty("period_pricing_examples")
    val periodPricingExamples: List<PeriodPricingExample>,
    @JsonProperty("price_options")
    val priceOptions: List<Money>,
    @JsonProperty("price_suggestions")
    val priceSuggestions: PriceSuggestions?,
    @JsonProperty("selected_extra_kilometer_price_index")
    val selectedExtraKilometerPriceIndex: Int,
    @JsonProperty("selected_price_index")
    val selectedPriceIndex: Int,
) {
    data class DynamicPricing(
        @JsonProperty("custom_rates")
        val customRates: Boolean,
        @JsonProperty("enabled")
        val enabled: Boolean,
    )

    /**
     * Both period and value are kept as text, so nothing here parses them as numbers or money.
     */
    data class PeriodPricingExample(
        @JsonProperty("period")
        val period: String,
        @JsonProperty("value")
        val value: String,
    )

    data class PriceSuggestions(
        @JsonProperty("alert_ranges")
        val alertRanges: List<AlertRange>,
        @JsonProperty("recommended_price_index")
        val recommendedPriceIndex: Int,
    ) {
        /**
         * This class enforces no order or bounds between fromIndex and toIndex.
         */
        data class AlertRange(
            @JsonProperty("color")
            val color: Color,
            @JsonProperty("description")
            val description: String,
            @JsonProperty("from_index")
            val fromIndex: Int,
            @JsonProperty("show_use_recommended")
            val showUseRecommended: Boolean,
            @JsonProperty("title")
            val title: String,
            @JsonProperty("to_index")
            val toIndex: Int,
        ) {
            enum class Color {
                @JsonProperty("blue")
                BLUE,
                @JsonProperty("gray")
                GRAY,
                @JsonProperty("green")
                GREEN,
                @JsonProperty("orange")
                ORANGE,
                @JsonProperty("red")
                RED,
            }
        }
    }
}
