/*
 * Builds the next screen contents for a daily price edit, changing only the daily price of the
 * pending update and keeping the current pricing as it was.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.Money

/**
 * The update to new contents when the daily price changes.
 */
internal class RentalAdEditPricingPresenterOnDailyPriceChangedClosure2(
    private val price: Money,
) : (RentalAdEditPricingScreenContents) -> RentalAdEditPricingScreenContents {

    override fun invoke(oldContents: RentalAdEditPricingScreenContents): RentalAdEditPricingScreenContents {
        // The nested copy carries over every other field of the pending update.
        return oldContents.copy(
            updateRentalAdEditPricing = oldContents.updateRentalAdEditPricing.copy(
                dailyPrice = price,
            ),
        )
    }
}
