/*
 * Payload for the push notification typed parking_and_delivery_settings. It identifies the rental
 * ad by a required, non-null id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("parking_and_delivery_settings")
data class ParkingAndDeliverySettingsPushNotification(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id")
        val rentalAdId: Long
)
