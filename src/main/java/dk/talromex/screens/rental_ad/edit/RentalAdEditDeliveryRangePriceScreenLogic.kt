package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

object RentalAdEditDeliveryRangePriceScreenLogic {
    /**
     * True only in the Updated state, with a parsed price text and no input in progress.
     */
    val ScreenState<RentalAdEditDeliveryRangePriceScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated ->
                contents.priceAmountText != null && !contents.userInputInProgress
            else -> false
        }
}
