package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.Money

/**
 * Whether the new extra mileage price differs from the one in the current contents.
 */
internal class RentalAdEditPricingPresenterOnExtraMileageClickedClosure3x1(
    private val price: Money,
) : (RentalAdEditPricingScreenContents) -> Boolean {

    /**
     * Compares against the pending extra kilometer price, not the current pricing, so unsaved
     * edits count.
     */
    override fun invoke(oldContents: RentalAdEditPricingScreenContents): Boolean {
        return price != oldContents.updateRentalAdEditPricing.extraKilometerPrice
    }
}
