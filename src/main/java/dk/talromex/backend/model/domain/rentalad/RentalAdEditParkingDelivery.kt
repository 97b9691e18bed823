/*
 * Holds a nested, read-only tree of display texts, bound to snake_case JSON keys by the
 * @JsonProperty on each constructor parameter. The top object has a title, one delivery section
 * and one location section, and each section nests its own titled entries.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdEditParkingDelivery(
        @JsonProperty("delivery_section") val deliverySection: DeliverySection,
        @JsonProperty("location_section") val locationSection: LocationSection,
        @JsonProperty("title") val title: String
) {
    data class DeliverySection(
            @JsonProperty("delivery_radius") val deliveryRadius: DeliveryRadius,
            @JsonProperty("explanation") val explanation: String,
            @JsonProperty("new_delivery_announcement") val newDeliveryAnnouncement: NewDeliveryAnnouncement?,
            @JsonProperty("title") val title: String
    ) {
        /**
         * The three radius texts, including a separate action title.
         */
        data class DeliveryRadius(
                @JsonProperty("action_title") val actionTitle: String,
                @JsonProperty("subtitle") val subtitle: String,
                @JsonProperty("title") val title: String
        )

        /**
         * The parent declares this type nullable, so it is the only part of the delivery section
         * that may be null.
         */
        data class NewDeliveryAnnouncement(
                @JsonProperty("explanation") val explanation: String,
                @JsonProperty("title") val title: String
        )
    }

    data class LocationSection(
            @JsonProperty("explanation") val explanation: String,
            @JsonProperty("location") val location: Location,
            @JsonProperty("title") val title: String
    ) {
        /**
         * Only subtitle is nullable here; both title fields are non-null strings.
         */
        data class Location(
                @JsonProperty("action_title") val actionTitle: String,
                @JsonProperty("subtitle") val subtitle: String?,
                @JsonProperty("title") val title: String
        )
    }
}
