/*
 * Accepts a Unit success result and does nothing with it.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelFreeSelectedDatesClosure1x2 : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
    }
}
