/*
 * After a successful proceed, republishes the snapshot contents as Updated, clears the stored
 * consent request, then opens the initial logged-in screen.
 */
package dk.talromex.screens.legal

import dk.talromex.screens.ScreenState

internal suspend fun NewsletterConsentViewModel.onProceedSucceeded(
    stateSnapshot: ScreenState.ScreenStateWithContents<NewsletterConsentScreenContents>
) {
    updateState(
        newState = ScreenState.ScreenStateWithContents.Updated(
            contents = stateSnapshot.contents
        )
    )
    newsletterConsentRequestStorage.clear()
    openInitialLoggedInScreenInteractor.open()
}
