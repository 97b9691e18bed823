/*
 * Builds Updated screen contents from a loaded newsletter flow and the screen arguments.
 */
package dk.talromex.screens.legal

import dk.talromex.backend.model.domain.users.UserNewsletterFlow
import dk.talromex.screens.ScreenState

internal suspend fun NewsletterConsentViewModel.onFlowLoaded(
    flow: UserNewsletterFlow
) {
    // The modal type comes from the arguments and the partners URL from the flow; onLinkClicked
    // later matches clicked links against that URL.
    updateState(
        ScreenState.ScreenStateWithContents.Updated(
            contents = NewsletterConsentScreenContents(
                newsletterConsentModalType = args.newsletterConsentModalType,
                partnersUrl = flow.partnersUrl
            )
        )
    )
}
