/*
 * Turns a loaded user newsletter flow into updated privacy policy screen contents, keeping only
 * the flow's policy URL, which onLinkClicked later compares against tapped links.
 */
package dk.talromex.screens.legal

import dk.talromex.backend.model.domain.users.UserNewsletterFlow
import dk.talromex.screens.ScreenState

internal suspend fun PrivacyPolicyViewModel.onUserNewsletterFlow(
    flow: UserNewsletterFlow
) {
    updateState(
        ScreenState.ScreenStateWithContents.Updated(
            contents = PrivacyPolicyScreenContents(
                privacyPolicyUrl = flow.privacyPolicyUrl
            )
        )
    )
}
