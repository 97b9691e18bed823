/*
 * Handles a failed user-location lookup by clearing the pending-fetch flag, logging the exception
 * and then showing a generic error HUD.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.screens.composables.ProgressHUDState

internal suspend fun SelectLocationViewModel.handleUserLocationError(e: Throwable) {
    updateExistingContentsIfNeeded(
        updateNeededChecker = { fetchingCurrentUserCoordinates(it) },
        newContentsProducer = { resetContents(it) },
    )
    logger.logException(e)
    showProgressHUD(ProgressHUDState.errorUnknown())
}
