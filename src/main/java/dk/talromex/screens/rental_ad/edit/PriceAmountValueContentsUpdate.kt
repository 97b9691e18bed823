/*
 * Records raw digit text as the user types, setting the in-progress flag so
 * PriceAmountChangedCheck still reports a change once input settles.
 */
package dk.talromex.screens.rental_ad.edit

internal class PriceAmountValueContentsUpdate(
    private val valueWithNoDecimals: String
) : suspend (RentalAdEditDeliveryRangePriceScreenContents) -> RentalAdEditDeliveryRangePriceScreenContents {
    override suspend operator fun invoke(
        contents: RentalAdEditDeliveryRangePriceScreenContents
    ) = contents.copy(
        priceAmountText = valueWithNoDecimals,
        userInputInProgress = true
    )
}
