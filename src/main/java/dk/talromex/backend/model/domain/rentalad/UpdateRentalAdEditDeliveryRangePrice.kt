/*
 * Holds the request body for pricing the delivery range named by key. priceAmount travels as
 * "price" through MoneyAmountSerializer and may be null.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.MoneyAmountSerializer
import dk.talromex.backend.model.domain.Money
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateRentalAdEditDeliveryRangePrice(
    val key: String,
    @SerialName("price")
    @Serializable(with = MoneyAmountSerializer::class)
    val priceAmount: Money.Amount?,
    val save: Boolean,
)
