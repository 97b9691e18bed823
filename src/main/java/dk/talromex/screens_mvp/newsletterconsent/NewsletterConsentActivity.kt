/*
 * Shows a newsletter consent screen and passes the user's choice to the presenter. The headline,
 * description and buttons depend on the consent modal type. showContents fills the headline and an
 * HTML description whose partners link sends taps to presenter.onOpenUrl. Buttons are wired once
 * in onCreate from presenter.args, so showing new contents does not change them. V1 types use the
 * paired button group, V2 types use two separate buttons, and the unused set is hidden.
 */
package dk.talromex.screens_mvp.newsletterconsent

import android.os.Bundle

import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.ResourceIds
import dk.talromex.backend.model.domain.users.LoginData.NewsletterConsentModalType.EXISTING_USER_MODAL
import dk.talromex.backend.model.domain.users.LoginData.NewsletterConsentModalType.EXISTING_USER_MODAL_V2
import dk.talromex.backend.model.domain.users.LoginData.NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL
import dk.talromex.backend.model.domain.users.LoginData.NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2
import dk.talromex.databinding.ActivityNewsletterConsentInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color

import me.saket.bettermovementmethod.BetterLinkMovementMethod

@AndroidEntryPoint
class NewsletterConsentActivity : Hilt_NewsletterConsentActivity<
  NewsletterConsentScreenArgs,
  NewsletterConsentScreenContents,
  ActivityNewsletterConsentInnerContentsBinding,
  NewsletterConsentPresenter,
  NewsletterConsentScreenView
>(), NewsletterConsentScreenView {

  override val argsClass = NewsletterConsentScreenArgs::class.java

  // The anonymous TypeReference subclass keeps the generic
  // ScreenState<NewsletterConsentScreenContents> type at runtime for Jackson, which type erasure
  // would otherwise lose.
  override val stateTypeReference = object : TypeReference<ScreenState<NewsletterConsentScreenContents>>() {}

  override val screenActionButtonType = ScreenActionButtonType.NONE

  override val screenToolbarType = ScreenToolbarType.NONE

  // Passing true attaches the inflated layout directly inside innerContentsLayoutContainer.
  override fun inflateInnerContentsBinding() = ActivityNewsletterConsentInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

  override fun showContents(contents: NewsletterConsentScreenContents) {
    super.showContents(contents)

    // Headline TextView
    innerContentsBinding.headlineTextView.text = when (contents.newsletterConsentModalType) {
      EXISTING_USER_MODAL, EXISTING_USER_MODAL_V2 -> L10n.NewsletterFlow.Consent.title
      UNSUBSCRIBED_USER_MODAL, UNSUBSCRIBED_USER_MODAL_V2 -> L10n.NewsletterFlow.Consent.titleForUnsubbed
    }

    // Description TextView
    val linkHtml = """<a href="${contents.partnersUrl}">${L10n.NewsletterFlow.Consent.Body.link}</a>"""
    val descriptionText = L10n.NewsletterFlow.Consent.Body.part1(L10n.App.name) + " " + linkHtml + L10n.NewsletterFlow.Consent.Body.part2
    // Compact mode turns the anchor into a clickable link span inside the Spanned text.
    val descriptionSpanned = HtmlCompat.fromHtml(descriptionText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    innerContentsBinding.descriptionTextView.setLinkTextColor(color(ResourceIds.color.gm_blue60))
    innerContentsBinding.descriptionTextView.text = descriptionSpanned
    // The URL goes to the presenter instead of opening here, and returning true reports the tap as
    // handled.
    BetterLinkMovementMethod.linkifyHtml(innerContentsBinding.descriptionTextView).setOnLinkClickListener { textView, url ->
      presenter.onOpenUrl(url)
      true
    }
  }

  private fun setupButtons() {
    // This reads the type from presenter.args rather than contents, so it works before any
    // contents arrive.
    when (presenter.args.newsletterConsentModalType) {
      EXISTING_USER_MODAL, UNSUBSCRIBED_USER_MODAL -> {
        // The left button declines (false) and the right button consents (true).
        innerContentsBinding.consentButtonGroup.setOnLeftButtonClickListener {
          presenter.onProceed(false)
        }
        innerContentsBinding.consentButtonGroup.setOnRightButtonClickListener {
          presenter.onProceed(true)
        }
        innerContentsBinding.consentButtonGroup.isVisible = true
        // isGone also removes the V2 buttons from layout, so they take no space.
        innerContentsBinding.concedeConsentButton.isGone = true
        innerContentsBinding.denyConsentButton.isGone = true
      }

      EXISTING_USER_MODAL_V2, UNSUBSCRIBED_USER_MODAL_V2 -> {
        innerContentsBinding.concedeConsentButton.setOnClickListener {
          presenter.onProceed(true)
        }
        innerContentsBinding.concedeConsentButton.isVisible = true
        innerContentsBinding.denyConsentButton.setOnClickListener {
          presenter.onProceed(false)
        }
        innerContentsBinding.denyConsentButton.isVisible = true
        innerContentsBinding.consentButtonGroup.isGone = true
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must come after super.onCreate, because it reads presenter.args and
    // innerContentsBinding.
    setupButtons()
  }
}
