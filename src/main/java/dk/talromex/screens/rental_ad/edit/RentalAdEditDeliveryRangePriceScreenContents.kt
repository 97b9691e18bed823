package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.data.mappers.LocaleSerializer
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRangePrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRangePrice
import dk.talromex.screens.ScreenContents
import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * The typed priceAmountText is kept apart from the price in the loaded model until the input is
 * parsed, so both may differ while userInputInProgress is true.
 */
@Serializable
data class RentalAdEditDeliveryRangePriceScreenContents(
    @Serializable(with = LocaleSerializer::class) val locale: Locale,
    val priceAmountText: String?,
    val rentalAdEditDeliveryRangePrice: RentalAdEditDeliveryRangePrice,
    val updateRentalAdEditDeliveryRangePrice: UpdateRentalAdEditDeliveryRangePrice,
    val userInputInProgress: Boolean,
) : ScreenContents
