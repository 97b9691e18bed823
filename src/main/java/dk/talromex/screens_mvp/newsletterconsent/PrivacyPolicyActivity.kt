/*
 * Shows the privacy policy step of the newsletter flow: a localized description ending in a link
 * to the policy, plus a next button. The presenter loads the policy URL and passes it back through
 * showContents. showContents builds the linked text and sends every link tap to
 * presenter.onOpenUrl. The next button is wired once in onCreate. Its bottom margin depends on the
 * modal type in the screen arguments, and its clicks go to presenter.onActionButtonClicked.
 */
package dk.talromex.screens_mvp.newsletterconsent

import android.os.Bundle
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.databinding.ActivityPrivacyPolicyInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color

import me.saket.bettermovementmethod.BetterLinkMovementMethod

@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity<
    PrivacyPolicyScreenArgs,
    PrivacyPolicyScreenContents,
    ActivityPrivacyPolicyInnerContentsBinding,
    PrivacyPolicyPresenter,
    PrivacyPolicyScreenView,
    >(),
    PrivacyPolicyScreenView {

    override val argsClass: Class<PrivacyPolicyScreenArgs> = PrivacyPolicyScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type, which a class literal would erase, so
     * saved state is read back with its contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<PrivacyPolicyScreenContents>> =
        object : TypeReference<ScreenState<PrivacyPolicyScreenContents>>() {}

    /**
     * There is no shared action button or toolbar; the layout's own nextButton triggers the
     * action.
     */
    override val screenActionButtonType: ScreenActionButtonType =
        ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType =
        ScreenToolbarType.NONE

    override fun inflateInnerContentsBinding(): ActivityPrivacyPolicyInnerContentsBinding {
        return ActivityPrivacyPolicyInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true,
        )
    }

    override fun showContents(contents: PrivacyPolicyScreenContents) {
        super.showContents(contents)

        // The href is the HttpUrl's string form, which is the same string onOpenUrl compares
        // against to mark the policy as accepted.
        val privacyPolicy =
            L10n.NewsletterFlow.PrivacyPolicy.body(L10n.App.name) +
                " <a href=\"${contents.privacyPolicyUrl}\">${L10n.NewsletterFlow.PrivacyPolicy.link}</a>."

        val spannedPrivacyPolicy =
            HtmlCompat.fromHtml(privacyPolicy, HtmlCompat.FROM_HTML_MODE_COMPACT)

        innerContentsBinding.descriptionTextView.setLinkTextColor(color(R.color.gm_blue60))
        innerContentsBinding.descriptionTextView.text = spannedPrivacyPolicy

        // Route link taps to the presenter instead of the default handler
        BetterLinkMovementMethod.linkifyHtml(innerContentsBinding.descriptionTextView).setOnLinkClickListener { _, url ->
            presenter.onOpenUrl(url)
            true
        }
    }

    private fun setupNextButton() {
        // V2 modal types get the margin_bottom_privacy_policy_v2 dimension below the button, and
        // the older types get none. The when is an expression over every type, so adding a new
        // type won't compile until it is placed here.
        val marginBottom =
            when (presenter.args.newsletterConsentModalType) {
                LoginData.NewsletterConsentModalType.EXISTING_USER_MODAL_V2,
                LoginData.NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2,
                -> {
                    resources.getDimensionPixelSize(R.dimen.margin_bottom_privacy_policy_v2)
                }

                LoginData.NewsletterConsentModalType.EXISTING_USER_MODAL,
                LoginData.NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL,
                -> {
                    0
                }
            }

        innerContentsBinding.nextButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = marginBottom
        }
        innerContentsBinding.nextButton.setOnClickListener {
            presenter.onActionButtonClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate because it reads innerContentsBinding and presenter.args.
        // Wiring the button here rather than in showContents sets the listener once, however often
        // contents arrive.
        setupNextButton()
    }
}
