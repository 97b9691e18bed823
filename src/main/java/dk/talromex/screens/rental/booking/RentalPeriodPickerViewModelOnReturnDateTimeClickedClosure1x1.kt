/*
 * Reports whether the contents still need switching to the return side; it gives false when return
 * is already active.
 */
package dk.talromex.screens.rental.booking

internal class RentalPeriodPickerViewModelOnReturnDateTimeClickedClosure1x1 :
    suspend (RentalPeriodPickerScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: RentalPeriodPickerScreenContents): Boolean {
        return contents.rentalPeriodSide != RentalPeriodSide.RETURN
    }
}
