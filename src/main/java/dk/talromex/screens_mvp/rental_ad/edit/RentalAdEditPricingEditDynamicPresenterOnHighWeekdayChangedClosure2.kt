/*
 * Builds new screen contents with the high-weekday user rate set to the captured value. Each
 * nested level is copied, so the old contents object is left unchanged.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal class RentalAdEditPricingEditDynamicPresenterOnHighWeekdayChangedClosure2(private val value: Int) : (RentalAdEditPricingEditDynamicScreenContents) -> RentalAdEditPricingEditDynamicScreenContents {
    /**
     * clearUserRates is forced to false, which undoes the true flag that the reset-rates closure
     * sets.
     */
    override fun invoke(
        oldContents: RentalAdEditPricingEditDynamicScreenContents,
    ): RentalAdEditPricingEditDynamicScreenContents = oldContents.copy(
        updateRentalAdEditPricingEditDynamic = oldContents.updateRentalAdEditPricingEditDynamic.copy(
            userRates = oldContents.updateRentalAdEditPricingEditDynamic.userRates.copy(highWeekday = value),
            clearUserRates = false
        )
    )
}
