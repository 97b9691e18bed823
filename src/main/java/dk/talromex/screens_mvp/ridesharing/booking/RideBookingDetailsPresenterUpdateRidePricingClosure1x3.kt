/*
 * Handles a successful pricing fetch by replacing the presenter state with an Updated state that
 * holds the given contents, whatever the previous state was.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens.ScreenState

internal class RideBookingDetailsPresenterUpdateRidePricingClosure1x3(
    private val presenter: RideBookingDetailsPresenter
) : suspend (RideBookingDetailsScreenContents) -> Unit {
    override suspend fun invoke(
        rideBookingDetailsScreenContents: RideBookingDetailsScreenContents
    ) {
        presenter.state = ScreenState.ScreenStateWithContents.Updated(
            contents = rideBookingDetailsScreenContents
        )
    }
}
