/*
 * Replaces the user rates with a copy of the country rates from rentalAdEditPricingEditDynamic,
 * and sets clearUserRates to true.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal object RentalAdEditPricingEditDynamicPresenterOnResetRatesClickedClosure2 : (RentalAdEditPricingEditDynamicScreenContents) -> RentalAdEditPricingEditDynamicScreenContents {
    /**
     * Each per-rate change closure in this package sets the flag back to false, so the flag stays
     * true only until one of them runs.
     */
    override fun invoke(
        oldContents: RentalAdEditPricingEditDynamicScreenContents,
    ): RentalAdEditPricingEditDynamicScreenContents = oldContents.copy(
        updateRentalAdEditPricingEditDynamic = oldContents.updateRentalAdEditPricingEditDynamic.copy(
            userRates = oldContents.rentalAdEditPricingEditDynamic.countryRates.copy(),
            clearUserRates = true
        )
    )
}
