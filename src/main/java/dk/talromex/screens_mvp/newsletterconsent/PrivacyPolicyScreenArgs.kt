/*
 * Holds the newsletter consent modal type as the privacy policy screen's arguments; each
 * overridden ScreenArgs member just defers to the interface default.
 */
package dk.talromex.screens_mvp.newsletterconsent

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.screens.ScreenArgs

data class PrivacyPolicyScreenArgs(
    val newsletterConsentModalType: LoginData.NewsletterConsentModalType
) : ScreenArgs {
    /**
     * The get: target puts JsonIgnore on the getter, so Jackson leaves this value out when
     * serializing.
     */
    @get:JsonIgnore
    override val rootScreenRelaunch: Boolean
        get() = super.rootScreenRelaunch

    override val isFlowRoot: Boolean
        get() = super.isFlowRoot

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean {
        return super.isSameScreenThan(args)
    }
}
