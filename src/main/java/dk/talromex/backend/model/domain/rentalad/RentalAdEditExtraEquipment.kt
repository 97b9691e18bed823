/*
 * Maps a rental ad's extra-equipment edit data to and from JSON with Jackson, using snake_case
 * keys. Categories hold equipment items, and each item carries a price, a list of price options
 * and an optional quantity configuration. A LearnMore block sits next to the categories and holds
 * a titled set of text paragraphs plus a close-button label. All types are immutable data classes,
 * so changes are made by copying.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

/**
 * Each property carries its key twice: the constructor-parameter annotation is used when reading
 * JSON and the getter annotation when writing it, so a key renamed in only one place stops
 * round-trips from matching.
 */
data class RentalAdEditExtraEquipment(
    @JsonProperty("extra_equipment_categories")
    @get:JsonProperty("extra_equipment_categories")
    val extraEquipmentCategories: List<ExtraEquipmentCategory>,
    @JsonProperty("learn_more")
    @get:JsonProperty("learn_more")
    val learnMore: LearnMore
) {
    data class ExtraEquipmentCategory(
        @JsonProperty("category")
        @get:JsonProperty("category")
        val category: String,
        @JsonProperty("extra_equipment_list")
        @get:JsonProperty("extra_equipment_list")
        val extraEquipmentList: List<ExtraEquipment>,
        @JsonProperty("name")
        @get:JsonProperty("name")
        val name: String
    ) {
        /**
         * quantityConfiguration is the only nullable property in the model, so an item may have no
         * quantity settings at all.
         */
        data class ExtraEquipment(
            @JsonProperty("description")
            @get:JsonProperty("description")
            val description: String,
            @JsonProperty("enabled")
            @get:JsonProperty("enabled")
            val enabled: Boolean,
            @JsonProperty("kind")
            @get:JsonProperty("kind")
            val kind: String,
            @JsonProperty("name")
            @get:JsonProperty("name")
            val name: String,
            @JsonProperty("price")
            @get:JsonProperty("price")
            val price: Money,
            @JsonProperty("price_options")
            @get:JsonProperty("price_options")
            val priceOptions: List<PriceOption>,
            @JsonProperty("quantity_configuration")
            @get:JsonProperty("quantity_configuration")
            val quantityConfiguration: QuantityConfiguration?
        ) {
            /**
             * Each option holds only a Money value, kept apart from the item's own price field.
             */
            data class PriceOption(
                @JsonProperty("price")
                @get:JsonProperty("price")
                val price: Money
            )

            data class QuantityConfiguration(
                @JsonProperty("max")
                @get:JsonProperty("max")
                val max: Int,
                @JsonProperty("value")
                @get:JsonProperty("value")
                val value: Int
            )
        }
    }

    data class LearnMore(
        @JsonProperty("close_button")
        @get:JsonProperty("close_button")
        val closeButton: String,
        @JsonProperty("paragraphs")
        @get:JsonProperty("paragraphs")
        val paragraphs: List<Paragraph>,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String
    ) {
        /**
         * Paragraphs keep their list order, since they are held in a List.
         */
        data class Paragraph(
            @JsonProperty("body")
            @get:JsonProperty("body")
            val body: String,
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String
        )
    }
}
