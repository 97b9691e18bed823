/*
 * Reports whether a reset would change anything, which is true unless clearUserRates is already
 * set.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditPricingEditDynamicPresenterOnResetRatesClickedClosure : (RentalAdEditPricingEditDynamicScreenContents) -> Boolean {
    /**
     * A second reset in a row, with no rate edit between, yields false.
     */
    override fun invoke(oldContents: RentalAdEditPricingEditDynamicScreenContents): Boolean =
        !oldContents.updateRentalAdEditPricingEditDynamic.clearUserRates
}
