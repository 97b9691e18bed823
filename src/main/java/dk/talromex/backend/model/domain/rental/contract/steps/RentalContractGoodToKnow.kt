/*
 * Models the "good to know" step of a rental contract as nested data classes: fuel level, mileage,
 * owner and optional car interior, plus menu actions and the next step. Jackson's @JsonProperty
 * annotations bind each snake_case JSON key to its camelCase property.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import okhttp3.HttpUrl

/**
 * carInterior is the only nullable property at this level.
 */
data class RentalContractGoodToKnow(
    @JsonProperty("car_interior") val carInterior: CarInterior?,
    @JsonProperty("fuel_level") val fuelLevel: FuelLevel,
    @JsonProperty("menu_actions") val menuActions: RentalContractMenuActions,
    @JsonProperty("mileage") val mileage: Mileage,
    @JsonProperty("next_step") val nextStep: RentalContractStep,
    @JsonProperty("owner") val owner: Owner
) {

    /**
     * Both value and description are strings, so the fuel amount is carried as text, not as a
     * number; only subtitle may be null.
     */
    data class FuelLevel(
        @JsonProperty("description") val description: String,
        @JsonProperty("icon") val icon: Icon,
        @JsonProperty("subtitle") val subtitle: String?,
        @JsonProperty("title") val title: String,
        @JsonProperty("value") val value: String
    ) {
        data class Icon(
            @JsonProperty("color") val color: Color,
            @JsonProperty("type") val type: Type
        ) {
            enum class Color {
                /**
                 * The lowercase names given to the enum constants are their JSON values, so
                 * "alert" maps to ALERT.
                 */
                @JsonProperty("alert")
                ALERT,

                @JsonProperty("default")
                DEFAULT
            }

            /**
             * Holds five battery states and FOSSIL.
             */
            enum class Type {
                @JsonProperty("battery_charging")
                BATTERY_CHARGING,

                @JsonProperty("battery_full")
                BATTERY_FULL,

                @JsonProperty("battery_high")
                BATTERY_HIGH,

                @JsonProperty("battery_low")
                BATTERY_LOW,

                @JsonProperty("battery_medium")
                BATTERY_MEDIUM,

                @JsonProperty("fossil")
                FOSSIL
            }
        }
    }

    data class Mileage(
        @JsonProperty("description") val description: String,
        @JsonProperty("value") val value: String
    )

    /**
     * avatar is typed as okhttp3 HttpUrl, so it holds a parsed URL, not raw text; it may be null.
     */
    data class Owner(
        @JsonProperty("avatar") val avatar: HttpUrl?,
        @JsonProperty("comments") val comments: String?,
        @JsonProperty("name") val name: String
    )

    /**
     * Both the CarInterior object and its id are nullable, so either can be missing.
     */
    data class CarInterior(@JsonProperty("id") val id: Long?)
}
