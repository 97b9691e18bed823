/*
 * Maps a failed keyless-status update to screen state: a rental-in-progress API error gets its own
 * contents, and any other error marks the current state as failed.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalAdKeylessStatusViewModel.handleUpdateError(e: BackendClientError<RentalAdKeylessStatusError>) {
    // The type argument is erased, so only the ApiError class is checked; other error kinds or
    // null data take the else branch.
    @Suppress("UNCHECKED_CAST")
    if ((e as? BackendClientError.ApiError<RentalAdKeylessStatusError>)?.data?.reason
        == RentalAdKeylessStatusError.Reason.RENTAL_IN_PROGRESS) {
        updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents,
            ),
        )
    } else {
        withStateSnapshot { updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
    }
}
