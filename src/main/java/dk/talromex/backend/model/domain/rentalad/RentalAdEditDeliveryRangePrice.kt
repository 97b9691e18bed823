/*
 * Serializable delivery-range price edit data: display texts, a price and a maximum price amount,
 * and a location holding coordinates, a kilometre radius range and map screen texts.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.MoneyAmountSerializer
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.Coordinates
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to properties through SerialName, and maxPriceAmount is encoded through
 * MoneyAmountSerializer.
 */
@Serializable
data class RentalAdEditDeliveryRangePrice(
    @SerialName("action_title") val actionTitle: String,
    val explanation: String,
    val location: Location,
    @SerialName("max_price_amount") @Serializable(MoneyAmountSerializer::class) val maxPriceAmount: Money.Amount,
    val price: Money,
    val title: String,
) {
    /**
     * Nothing here relates minRadiusKm to maxRadiusKm, so any two Int values decode.
     */
    @Serializable
    data class Location(
        val coordinates: Coordinates,
        @SerialName("map_screen") val mapScreen: MapScreen,
        @SerialName("max_radius_km") val maxRadiusKm: Int,
        @SerialName("min_radius_km") val minRadiusKm: Int,
    ) {
        @Serializable
        data class MapScreen(
            val subtitle: String,
            val title: String,
        )
    }
}
