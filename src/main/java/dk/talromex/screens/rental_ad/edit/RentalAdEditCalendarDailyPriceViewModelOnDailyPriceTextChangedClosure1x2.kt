/*
 * Turns typed daily price text into new screen contents. The text is parsed into an amount through
 * the view model and, when there is one, formatted back into display text. The set-price update
 * holds that amount as a string.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdCalendarDailyPrice

class RentalAdEditCalendarDailyPriceViewModelOnDailyPriceTextChangedClosure1x2 internal constructor(
    private val viewModel: RentalAdEditCalendarDailyPriceViewModel,
    private val dailyPriceText: String,
) : suspend (RentalAdEditCalendarDailyPriceScreenContents) -> RentalAdEditCalendarDailyPriceScreenContents {
    override suspend fun invoke(
        contents: RentalAdEditCalendarDailyPriceScreenContents,
    ): RentalAdEditCalendarDailyPriceScreenContents {
        val dailyPriceAmount = viewModel.toPriceAmount(dailyPriceText)
        // If the input is blank or no amount was parsed, the display text becomes empty rather
        // than null. Otherwise the parsed amount is formatted with no previous text passed.
        val text = dailyPriceAmount.takeIf { dailyPriceText.isNotBlank() }
            ?.let { viewModel.toPriceText(it, null) }
            .orEmpty()
        // Only the update field of the pending update object is replaced, and its other fields
        // carry over.
        val update = contents.updateRentalAdCalendarDailyPrice.copy(
            update = UpdateRentalAdCalendarDailyPrice.Update.SetPrice(dailyPriceAmount.toString()),
        )
        return contents.copy(
            dailyPriceAmount = dailyPriceAmount,
            dailyPriceText = text,
            updateRentalAdCalendarDailyPrice = update,
        )
    }
}
