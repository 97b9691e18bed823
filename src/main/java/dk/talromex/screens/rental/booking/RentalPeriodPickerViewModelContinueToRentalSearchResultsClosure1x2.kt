/*
 * Accepts a Unit result and does nothing with it.
 */
package dk.talromex.screens.rental.booking

internal class RentalPeriodPickerViewModelContinueToRentalSearchResultsClosure1x2 : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) = Unit
}
