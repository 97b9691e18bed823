/*
 * Returns true when the chosen periodicity differs from the current one; a null choice against
 * contents with no recurring settings counts as unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity

internal class RentalAdEditCalendarBlockViewModelOnPeriodicityChangedClosure1x1(
    private val periodicity: RentalAdCalendarOccupancyPeriodicity?
) : suspend (RentalAdEditCalendarBlockScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): Boolean =
        periodicity != contents.recurring?.periodicity
}
