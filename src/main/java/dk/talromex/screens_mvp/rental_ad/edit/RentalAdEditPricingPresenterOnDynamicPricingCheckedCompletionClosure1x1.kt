package dk.talromex.screens_mvp.rental_ad.edit

/**
 * Whether the new dynamic pricing state differs from the one in the current contents.
 */
internal class RentalAdEditPricingPresenterOnDynamicPricingCheckedCompletionClosure1x1(
    private val isChecked: Boolean,
) : (RentalAdEditPricingScreenContents) -> Boolean {

    /**
     * False when the toggle matches the pending state, so repeated identical checks produce no
     * update.
     */
    override fun invoke(oldContents: RentalAdEditPricingScreenContents): Boolean {
        return isChecked != oldContents.updateRentalAdEditPricing.dynamicPricingEnabled
    }
}
