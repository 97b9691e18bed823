/*
 * Turns loaded ride details into an Updated screen state for the presenter.
 */
package dk.talromex.screens_mvp.ridesharing.details

import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.screens.ScreenState

internal class RideDetailsPresenterLoadClosure1x2(
    private val presenter: RideDetailsPresenter,
) : suspend (RideDetails) -> ScreenState<RideDetailsScreenContents> {

    override suspend fun invoke(details: RideDetails): ScreenState<RideDetailsScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(
            RideDetailsScreenContents(
                rideDetails = details,
                matchedPickup = presenter.args.matchedPickup,
            )
        )
    }
}
