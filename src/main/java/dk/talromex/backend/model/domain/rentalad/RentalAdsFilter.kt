/*
 * Holds the rental-ad search filter settings as a tree of kotlinx.serialization data classes,
 * mapping snake_case JSON keys to camelCase properties through @SerialName. The top level combines
 * yes/no toggles, distance choices, option groups, a price slider and sort choices. Each nested
 * Option type is scoped to its parent, so the several Option classes with different fields do not
 * clash.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.model.domain.Classification
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdsFilter(
    val classifications: List<Classification>,
    val delivery: Option,
    @SerialName("instant_booking") val instantBooking: Option,
    val keyless: Option,
    @SerialName("max_distance") val maxDistance: MaxDistance,
    @SerialName("option_groups") val optionGroups: List<OptionGroup>,
    @SerialName("price_slider") val priceSlider: PriceSlider,
    @SerialName("sort_by") val sortBy: SortBy
) {
    @Serializable
    data class MaxDistance(
        val default: Int?,
        val options: List<Option>,
        val title: String
    ) {
        @Serializable
        data class Option(
            val key: Int?,
            val name: String
        )
    }

    /**
     * The delivery, instantBooking and keyless fields all use this type; only description, name
     * and show are non-null.
     */
    @Serializable
    data class Option(
        val default: Boolean?,
        val description: String,
        val disabled: Boolean?,
        val name: String,
        val show: Boolean
    )

    @Serializable
    data class OptionGroup(
        @SerialName("all_options") val allOptions: List<Option>?,
        val key: String,
        val name: String,
        val options: List<Option>,
        val style: Style
    ) {
        /**
         * Unlike the other option types, this one carries exclusive and a String key.
         */
        @Serializable
        data class Option(
            val default: Boolean?,
            val description: String?,
            val disabled: Boolean?,
            val exclusive: Boolean?,
            val key: String,
            val name: String
        )

        /**
         * Decodes only from the JSON strings "chip" and "default".
         */
        @Serializable
        enum class Style {
            @SerialName("chip")
            CHIP,

            @SerialName("default")
            DEFAULT
        }
    }

    /**
     * No ordering or range is enforced among maximum, minimum and step here.
     */
    @Serializable
    data class PriceSlider(
        val maximum: Int,
        val minimum: Int,
        val step: Int,
        @SerialName("currency_code") val currencyCode: String
    )

    /**
     * Nothing here checks that default matches any option key.
     */
    @Serializable
    data class SortBy(
        val default: String,
        val name: String,
        val options: List<Option>
    ) {
        @Serializable
        data class Option(
            val description: String?,
            val disabled: Boolean?,
            val key: String,
            val name: String
        )
    }
}
