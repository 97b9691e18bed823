/*
 * Decides whether a debounced price entry differs from the screen contents: true when the parsed
 * value or its formatted text changed, or while typing is still marked in progress.
 */
package dk.talromex.screens.rental_ad.edit

internal class PriceAmountChangedCheck(
    private val newPriceAmountFloatValue: Float?,
    private val newPriceAmountText: String?
) : suspend (RentalAdEditDeliveryRangePriceScreenContents) -> Boolean {
    override suspend operator fun invoke(
        contents: RentalAdEditDeliveryRangePriceScreenContents
    ): Boolean =
        newPriceAmountFloatValue != contents.run {
            rentalAdEditDeliveryRangePrice.price.amount.floatValue
        } ||
                newPriceAmountText != contents.priceAmountText ||
                contents.userInputInProgress
}
