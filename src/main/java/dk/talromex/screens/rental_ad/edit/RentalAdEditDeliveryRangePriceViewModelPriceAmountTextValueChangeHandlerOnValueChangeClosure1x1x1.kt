package dk.talromex.screens.rental_ad.edit

// Tells whether the contents need the new price text: it differs, or no user input is in progress.
internal class RentalAdEditDeliveryRangePriceViewModelPriceAmountTextValueChangeHandlerOnValueChangeClosure1x1x1(
    private val valueWithNoDecimals: String
) : suspend (RentalAdEditDeliveryRangePriceScreenContents) -> Boolean {

    /**
     * True when the text differs or no input is in progress; equal text while the user is typing
     * leaves the contents as they are.
     */
    override suspend fun invoke(contents: RentalAdEditDeliveryRangePriceScreenContents): Boolean =
        valueWithNoDecimals != contents.priceAmountText || !contents.userInputInProgress
}
