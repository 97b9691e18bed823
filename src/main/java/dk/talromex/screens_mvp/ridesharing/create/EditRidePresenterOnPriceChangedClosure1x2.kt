/*
 * Applies an earnings response to the current screen contents. In the ride edit details, only the
 * pricing earnings change: they become a Money built from the response's amount and currency code.
 * The draft UI contents are rebuilt from the presenter's draft.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.Money
import dk.talromex.screens.ScreenState

internal class EditRidePresenterOnPriceChangedClosure1x2(
    private val presenter: EditRidePresenter,
) : suspend (RideCreateEarningsResponse) -> ScreenState<EditRideScreenContents> {
    override suspend fun invoke(response: RideCreateEarningsResponse): ScreenState<EditRideScreenContents> {
        val state = presenter.state
        // Throws IllegalArgumentException when the presenter's state carries no contents, since
        // there would be nothing to update.
        require(state is ScreenState.ScreenStateWithContents)
        val oldContents = state.contents
        val rideEditDetails = oldContents.rideEditDetails
        val newContents =
            rideEditDetails.copy(
                pricing = rideEditDetails.pricing.copy(
                    earnings = Money(amount = Money.Amount.fromFloatValue(response.earningsAmount), currency = response.currencyCode),
                ),
            )
        return state.withNewContents(
            oldContents.copy(
                rideDraftUIContents = presenter.rideDraft.toRideDraftUIContentsForEditRide(),
                rideEditDetails = newContents,
            ),
        )
    }
}
