/*
 * Picks and launches the first screen after login from pending state on this instance: callers
 * fill the three properties, then call open(). A newsletter consent type wins, then a deep link,
 * then a push notification, else the plain main screen.
 */
package dk.talromex.domain.usecase

import android.content.Intent
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.navigation.ApplicationIntentLauncher
import dk.talromex.navigation.ApplicationNavigationController
import dk.talromex.navigation.NotificationPage
import dk.talromex.screens.legal.PrivacyPolicyScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import io.ktor.http.Url
import javax.inject.Inject

class OpenInitialLoggedInScreenInteractor @Inject constructor(
    private val intentLauncher: ApplicationIntentLauncher,
    private val navigationController: ApplicationNavigationController,
    private val notificationPage: NotificationPage,
) {
    /**
     * Pending targets, read only by open() and cleared by reset() or the consent branch.
     */
    var deepLinkUrl: Url? = null
    var newsletterConsentModalType: NewsletterConsentModalType? = null
    var pushNotification: PushNotification? = null

    init {
        reset()
    }

    fun open() {
        open(deepLinkUrl, pushNotification, newsletterConsentModalType)
    }

    fun reset() {
        deepLinkUrl = null
        newsletterConsentModalType = null
        pushNotification = null
    }

    private fun open(
        deepLinkUrl: Url?,
        pushNotification: PushNotification?,
        newsletterConsentModalType: NewsletterConsentModalType?,
    ) {
        // Consent returns early and clears only its own field, so a deep link or notification set
        // with it stays pending for the next open().
        if (newsletterConsentModalType != null) {
            navigationController.startScreen(PrivacyPolicyScreenArgs(newsletterConsentModalType))

            this.newsletterConsentModalType = null
            return
        }

        if (deepLinkUrl != null) {
            Intent.FLAG_ACTIVITY_NEW_TASK.let {
                intentLauncher.start(
                    navigationController.createScreenIntent(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(deepLinkUrl)).apply {
                        // NEW_TASK plus CLEAR_TASK starts the main screen as the root of a fresh
                        // task, clearing activities already in it.
                        flags = flags or it or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    },
                )
            }
        } else if (pushNotification != null) {
            notificationPage.go(pushNotification)
        } else {
            Intent.FLAG_ACTIVITY_NEW_TASK.let {
                intentLauncher.start(
                    navigationController.createScreenIntent(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS).apply {
                        flags = flags or it or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    },
                )
            }
        }
        // Clears every pending target so a later open() without new input opens the plain main
        // screen.
        reset()
    }
}
