package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

/**
 * Maps a failed damage load to the presenter's current state marked as failed.
 */
internal class RentalContractDamagePresenterLoadClosure1x1(
    private val presenter: RentalContractDamagePresenter,
) : suspend (BackendClientError<Unit>) -> ScreenState<RentalContractDamageScreenContents> {

    /**
     * The error itself is ignored; only the failure event is applied to whatever state the
     * presenter holds now, so loaded contents are kept.
     */
    override suspend fun invoke(e: BackendClientError<Unit>): ScreenState<RentalContractDamageScreenContents> {
        return presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
