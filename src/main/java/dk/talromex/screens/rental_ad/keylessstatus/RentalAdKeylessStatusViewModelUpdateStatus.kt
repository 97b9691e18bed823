/*
 * Applies a freshly fetched keyless status to the screen by rebuilding normal contents from the
 * current state snapshot.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.screens.ScreenState

internal suspend fun RentalAdKeylessStatusViewModel.handleUpdateStatus(status: RentalAdKeylessStatus) {
    // The alert is carried over only when the current contents are already normal; any other
    // contents, or none, give a null alert.
    withStateSnapshot { state ->
        // Keep the alert currently shown, if any, and replace the status.
        val updated = ScreenState.ScreenStateWithContents.Updated(
            RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents(
                (state.contentsOrNull() as? RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)?.alert,
                null,
                status,
            ),
        )
        updateState(updated)
    }
}
