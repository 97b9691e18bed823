/*
 * Builds fresh screen contents from a created occupancies value and publishes them as an Updated
 * screen state.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.screens.ScreenState

internal class RentalAdEditCalendarBlockViewModelUpdateClosure1x2(
    private val viewModel: RentalAdEditCalendarBlockViewModel,
) : suspend (RentalAdCalendarOccupanciesCreate) -> Unit {
    override suspend fun invoke(create: RentalAdCalendarOccupanciesCreate) {
        // The arguments are positional, so their order must match the contents constructor: true,
        // two nulls, the dates from the view model's args, the create value and the default time
        // interval.
        val contents = RentalAdEditCalendarBlockScreenContents(
            true,
            null,
            viewModel.args.dates,
            null,
            create,
            RentalAdEditCalendarBlockScreenConstants.DEFAULT_TIME_INTERVAL,
        )

        // The new state is not derived from the previous one, so earlier contents are not carried
        // over.
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                contents
            )
        )
    }
}
