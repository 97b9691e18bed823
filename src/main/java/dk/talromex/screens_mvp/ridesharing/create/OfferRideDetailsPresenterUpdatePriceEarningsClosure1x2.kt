/*
 * Success branch of the price earnings update: turns the earnings response into Money and returns
 * a state whose contents carry that earnings in their pricing, plus draft UI contents rebuilt from
 * the presenter's draft. Only the earnings field of pricing changes. The new state is returned,
 * not written to the presenter.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.Money
import dk.talromex.screens.ScreenState

internal class OfferRideDetailsPresenterUpdatePriceEarningsClosure1x2(
    private val presenter: OfferRideDetailsPresenter
) : suspend (RideCreateEarningsResponse) -> ScreenState<OfferRideDetailsScreenContents> {

    override suspend fun invoke(
        rideCreateEarningsResponse: RideCreateEarningsResponse
    ): ScreenState<OfferRideDetailsScreenContents> {
        val state = presenter.state
        // Throws IllegalArgumentException when the current state holds no contents; the check also
        // smart-casts state so its contents can be read.
        require(state is ScreenState.ScreenStateWithContents)

        val contents = state.contents
        val rideCreateDetails = contents.rideCreateDetails
        val earnings = Money(
            Money.Amount.fromFloatValue(
                rideCreateEarningsResponse.earningsAmount
            ),
            rideCreateEarningsResponse.currencyCode
        )
        return state.withNewContents(
            contents.copy(
                rideCreateDetails = rideCreateDetails.copy(
                    pricing = rideCreateDetails.pricing.copy(
                        earnings = earnings
                    )
                ),
                rideDraftUIContents = presenter.rideDraft.toRideDraftUIContentsForOfferRideDetails()
            )
        )
    }
}
