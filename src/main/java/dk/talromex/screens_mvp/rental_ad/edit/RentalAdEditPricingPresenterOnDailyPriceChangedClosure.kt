package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.Money

/**
 * Whether the new daily price differs from the one in the current contents.
 */
internal class RentalAdEditPricingPresenterOnDailyPriceChangedClosure(
    private val price: Money,
) : (RentalAdEditPricingScreenContents) -> Boolean {

    /**
     * Compared by Money equality, so an unchanged price yields false and no update needs applying.
     */
    override fun invoke(oldContents: RentalAdEditPricingScreenContents): Boolean {
        return price != oldContents.updateRentalAdEditPricing.dailyPrice
    }
}
