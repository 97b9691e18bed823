package dk.talromex.screens.legal

import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs
import io.ktor.http.Url

internal suspend fun NewsletterConsentViewModel.onLinkClicked(
    url: Url,
    contents: ScreenState.ScreenStateWithContents<NewsletterConsentScreenContents>,
) {
    // Opening the partners link marks the partners as read before navigating; other links leave the
    // request unchanged.
    if (url == contents.contents.partnersUrl) {
        newsletterConsentRequest = newsletterConsentRequest.copy(readAboutPartners = true)
    }
    navigate(
        ScreenNavigation.Start(
            args = SimpleTalroMexWebScreenArgs(url = url)
        )
    )
}
