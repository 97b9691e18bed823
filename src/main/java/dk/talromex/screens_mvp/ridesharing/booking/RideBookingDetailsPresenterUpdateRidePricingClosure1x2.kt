/*
 * Handles a failed pricing fetch: it marks the presenter state as update-failed, shows an
 * unknown-error message, and then clears the updating-pricing flag when it is still set.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent
import kotlin.Unit

internal class RideBookingDetailsPresenterUpdateRidePricingClosure1x2(
    private val presenter: RideBookingDetailsPresenter
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(
        backendClientError: BackendClientError<Unit>
    ) {
        presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        presenter.showMessageErrorUnknown()
        presenter.updateExistingContentsIfNeeded(
            predicate = UpdatingRidePricingFlag,
            update = ContentsWithoutUpdate
        )
    }
}
