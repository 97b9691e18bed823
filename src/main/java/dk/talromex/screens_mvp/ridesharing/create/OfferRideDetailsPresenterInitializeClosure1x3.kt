/*
 * Handles a successful initial load by replacing the presenter state with an Updated state holding
 * the contents.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ScreenState

internal class OfferRideDetailsPresenterInitializeClosure1x3(
    private val presenter: OfferRideDetailsPresenter
) : suspend (OfferRideDetailsScreenContents) -> Unit {

    override suspend fun invoke(contents: OfferRideDetailsScreenContents) {
        presenter.state = ScreenState.ScreenStateWithContents.Updated(contents)

        // Called only after the new state is set.
        presenter.showPartialRoutesInstantBookingDialog()
    }
}
