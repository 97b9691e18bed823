/*
 * Reports whether the contents still need switching to the pickup side; it gives false when pickup
 * is already active.
 */
package dk.talromex.screens.rental.booking

internal class RentalPeriodPickerViewModelOnPickupDateTimeClickedClosure1x1 :
    suspend (RentalPeriodPickerScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: RentalPeriodPickerScreenContents): Boolean {
        return contents.rentalPeriodSide != RentalPeriodSide.PICKUP
    }
}
