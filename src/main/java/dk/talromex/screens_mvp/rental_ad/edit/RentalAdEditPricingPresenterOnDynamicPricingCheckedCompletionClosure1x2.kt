/*
 * Builds the next screen contents for a dynamic pricing toggle, setting only the pending update's
 * enabled flag to the given state and keeping the current pricing unchanged.
 */
package dk.talromex.screens_mvp.rental_ad.edit

/**
 * The update to new contents when dynamic pricing is updated.
 */
internal class RentalAdEditPricingPresenterOnDynamicPricingCheckedCompletionClosure1x2(
    private val isChecked: Boolean,
) : (RentalAdEditPricingScreenContents) -> RentalAdEditPricingScreenContents {

    override fun invoke(oldContents: RentalAdEditPricingScreenContents): RentalAdEditPricingScreenContents {
        // The nested copy carries over every other field of the pending update.
        return oldContents.copy(
            updateRentalAdEditPricing = oldContents.updateRentalAdEditPricing.copy(
                dynamicPricingEnabled = isChecked,
            ),
        )
    }
}
