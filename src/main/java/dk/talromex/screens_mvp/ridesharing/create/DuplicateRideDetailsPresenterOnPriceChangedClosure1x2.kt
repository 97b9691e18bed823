/*
 * Folds a successful earnings response for a changed price into the screen contents. Only
 * pricing.earnings inside the duplicate details is replaced, and the draft UI contents are rebuilt
 * from presenter.rideDraft; every other field is carried over by copy.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.Money
import dk.talromex.screens.ScreenState

internal class DuplicateRideDetailsPresenterOnPriceChangedClosure1x2(
    private val presenter: DuplicateRideDetailsPresenter,
) : suspend (RideCreateEarningsResponse) -> ScreenState<DuplicateRideDetailsScreenContents> {

    override suspend fun invoke(rideCreateEarningsResponse: RideCreateEarningsResponse): ScreenState<DuplicateRideDetailsScreenContents> {
        val state = presenter.state
        // Throws IllegalArgumentException when the state holds no contents, since there would be
        // nothing to update.
        require(state is ScreenState.ScreenStateWithContents)
        return with(state.contents) {
            val updatedDetails = rideDuplicateDetails.run {
                copy(
                    pricing = pricing.copy(
                        earnings = Money(
                            amount = Money.Amount.fromFloatValue(rideCreateEarningsResponse.earningsAmount),
                            currency = rideCreateEarningsResponse.currencyCode,
                        )
                    )
                )
            }

            // The new state is returned, not assigned to presenter.state.
            state.withNewContents(
                copy(
                    rideDraftUIContents = presenter.rideDraft.toRideDraftUIContentsForDuplicateRideDetails(),
                    rideDuplicateDetails = updatedDetails,
                )
            )
        }
    }
}
