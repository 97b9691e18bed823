/*
 * Compares the captured integer with the high-holiday entry of the screen's current user rates.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal class RentalAdEditPricingEditDynamicPresenterOnHighHolidayChangedClosure(private val value: Int) : (RentalAdEditPricingEditDynamicScreenContents) -> Boolean {
    /**
     * Equal values give false and any difference gives true.
     */
    override fun invoke(oldContents: RentalAdEditPricingEditDynamicScreenContents): Boolean =
        value != oldContents.updateRentalAdEditPricingEditDynamic.userRates.highHoliday
}
