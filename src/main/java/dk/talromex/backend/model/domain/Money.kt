package dk.talromex.backend.model.domain

import dk.talromex.backend.data.mappers.MoneyAmountSerializer
import dk.talromex.backend.utils.extensions.twoDigitsBackend
import kotlinx.serialization.Serializable

/**
 * An amount in a currency as the backend sends it; the amount keeps the backend's decimal string.
 */
@Serializable
data class Money(
    val amount: Amount,
    val currency: String,
) {
    @Serializable(with = MoneyAmountSerializer::class)
    data class Amount(val value: String) {
        val floatValue: Float
            get() = value.toFloat()

        // Drops the decimals, as the presentation of whole amounts does.
        val intValue: Int
            get() = floatValue.toInt()

        companion object {
            fun fromIntValue(value: Int): Amount = Amount(value.twoDigitsBackend())

            fun fromFloatValue(value: Float): Amount = Amount(value.twoDigitsBackend())
        }
    }
}
