/*
 * Posts the daily price update for the rental ad to the backend and builds fresh screen contents
 * from the reply. It starts from the update held in a state snapshot, or from a new one for the
 * selected dates. If the backend call fails, the error is raised through the Raise scope. The
 * amount and text in the result combine local edits with the backend's answer.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdCalendarDailyPrice
import dk.talromex.screens.ScreenState

class RentalAdEditCalendarDailyPriceViewModelUpdateClosure1x1 internal constructor(
    private val stateSnapshot: ScreenState<RentalAdEditCalendarDailyPriceScreenContents>,
    private val save: Boolean,
    private val viewModel: RentalAdEditCalendarDailyPriceViewModel,
) : suspend (Raise<in BackendClientError<Unit>>) -> RentalAdEditCalendarDailyPriceScreenContents {
    override suspend fun invoke(
        scope: Raise<in BackendClientError<Unit>>,
    ): RentalAdEditCalendarDailyPriceScreenContents {
        // The snapshot may hold no contents, and in that case the fallbacks below apply.
        val contents = stateSnapshot.contentsOrNull()
        // With no contents, a fresh update covers the view model's selected dates, with null as
        // its third argument. Otherwise the pending update is reused, and only its save flag is
        // replaced.
        val updateDailyPrice = contents?.updateRentalAdCalendarDailyPrice?.copy(
            save = save,
        ) ?: UpdateRentalAdCalendarDailyPrice(
            viewModel.args.selectedDates,
            save,
            null,
        )
        val newRentalAdCalendarDailyPrice = with(scope) {
            // bind raises a backend error into the scope and stops here, so no contents are built
            // for a failed post.
            with(RentalAdEndpoints) { viewModel.backendClient.postRentalAdCalendarDailyPrice(viewModel.args.rentalAdId, updateDailyPrice) }.bind()
        }
        // A reset always takes the backend's amount; otherwise the locally entered amount wins.
        val newAmount = if (updateDailyPrice.update !is UpdateRentalAdCalendarDailyPrice.Update.Reset) {
            // Example: if 500 was entered locally and the backend returns 450, 500 is kept. The
            // backend's amount fills in only when no local amount exists.
            contents?.dailyPriceAmount ?: newRentalAdCalendarDailyPrice.amount
        } else {
            newRentalAdCalendarDailyPrice.amount
        }
        return RentalAdEditCalendarDailyPriceScreenContents(
            dailyPriceAmount = newAmount,
            dailyPriceText = newAmount?.let {
                viewModel.toPriceText(
                    amount = it,
                    priceTextOnUnchangedPriceAmount = contents?.dailyPriceText.takeIf { !save },
                )
            },
            locale = viewModel.locale,
            rentalAdCalendarDailyPrice = newRentalAdCalendarDailyPrice,
            updateRentalAdCalendarDailyPrice = updateDailyPrice,
        )
    }
}
