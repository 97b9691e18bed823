/*
 * Builds new screen contents after a periodicity change: it first works out the recurring end
 * date, then sets, updates or clears the recurring settings.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import java.time.LocalDate

internal class RentalAdEditCalendarBlockViewModelOnPeriodicityChangedClosure1x2(
    private val periodicity: RentalAdCalendarOccupancyPeriodicity?,
    private val viewModel: RentalAdEditCalendarBlockViewModel
) : suspend (RentalAdEditCalendarBlockScreenContents) -> RentalAdEditCalendarBlockScreenContents {

    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): RentalAdEditCalendarBlockScreenContents {
        val recurring = contents.recurring

        // The end date is only recomputed when the block already had one
        val newUntil = when {
            recurring?.until == null -> null
            else -> viewModel.computeNewUntil(contents.dates.min() as LocalDate, periodicity)
        }

        val newRecurring = when {
            // A null periodicity drops the recurring settings entirely, including any end date.
            periodicity == null -> null
            else -> recurring
                ?.copy(
                    periodicity = periodicity,
                    until = newUntil
                )
                ?: RentalAdEditCalendarBlockScreenContents.Recurring(
                    periodicity = periodicity,
                    until = newUntil
                )
        }

        return contents.copy(recurring = newRecurring)
    }
}
