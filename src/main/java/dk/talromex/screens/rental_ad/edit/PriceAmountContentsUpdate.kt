/*
 * Applies a parsed price to the screen contents, writing one amount into both the displayed price
 * and the pending update request, storing the formatted text and clearing the in-progress flag.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.Money

internal class PriceAmountContentsUpdate(
    private val newPriceAmountFloatValue: Float?,
    private val newPriceAmountText: String?
) : suspend (RentalAdEditDeliveryRangePriceScreenContents) -> RentalAdEditDeliveryRangePriceScreenContents {
    override suspend operator fun invoke(
        contents: RentalAdEditDeliveryRangePriceScreenContents
    ): RentalAdEditDeliveryRangePriceScreenContents {
        // A null parse result becomes an amount of zero, while the text field keeps the null text.
        val amount = Money.Amount.fromFloatValue(newPriceAmountFloatValue ?: 0f)
        return contents.copy(
            priceAmountText = newPriceAmountText,
            rentalAdEditDeliveryRangePrice = contents.rentalAdEditDeliveryRangePrice.copy(
                price = contents.rentalAdEditDeliveryRangePrice.price.copy(
                    amount = amount
                )
            ),
            updateRentalAdEditDeliveryRangePrice = contents.updateRentalAdEditDeliveryRangePrice.copy(
                priceAmount = amount
            ),
            userInputInProgress = false
        )
    }
}
