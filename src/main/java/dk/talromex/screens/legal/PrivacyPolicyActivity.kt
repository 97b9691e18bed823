/*
 * Shows a privacy policy screen, built with Compose, in the newsletter consent flow. A header
 * image sits above a scrolling title and body text, and the body ends in a tappable link to the
 * policy URL. A bottom bar holds the primary action, which goes to the view model. The layout
 * reads the modal type from the screen arguments and the policy URL from the loaded screen
 * contents. Clicks on the button and on the link are both passed to the view model rather than
 * handled here.
 */
package dk.talromex.screens.legal

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import io.ktor.http.Url

/**
 * Hilt injects dependencies into this activity. The generic base is typed by this screen's
 * arguments, contents and view model.
 */
@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents, PrivacyPolicyViewModel>() {

    /**
     * Names the arguments class this screen expects. The newsletterConsentModalType read below
     * through viewModel.args comes from it.
     */
    override val argsClass = PrivacyPolicyScreenArgs::class.java
    /**
     * The viewModels() delegate is lazy and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    override val viewModel: PrivacyPolicyViewModel by viewModels()

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun ScreenScope.ScreenView() {
        // The scaffold gets the view model, a bottom bar lambda and a content lambda.
        // navigationBarsPadding keeps the whole scaffold, bottom bar included, above the system
        // navigation bar.
        ScreenScaffold(
            viewModel,
            modifier = Modifier.navigationBarsPadding(),
            bottomBar = { screenState ->
                BottomAppBar(
                    content = { },
                ) {
                    Column {
                        // The main action is always enabled and only forwards the click to
                        // onActionButtonClicked.
                        PrimaryMediumButton(
                            text = L10n.NewsletterFlow.PrivacyPolicy.action,
                            onClick = {
                                viewModel.onActionButtonClicked()
                            },
                            colors = PrimaryButtonColors(
                                backgroundColor = TalroMexTheme.colors.backgroundBlue60,
                                textColor = TalroMexTheme.colors.foregroundGray0,
                            ),
                            modifier = Modifier.padding(
                                horizontal = SpacingTokens.spacing4,
                                vertical = SpacingTokens.spacing2,
                            ),
                            enabled = true,
                        )

                        // The modal type decides what appears under the main action. The first two
                        // types add nothing, so the bar holds a single button.
                        when (viewModel.args.newsletterConsentModalType) {
                            NewsletterConsentModalType.EXISTING_USER_MODAL,
                            NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL,
                            -> Unit

                            NewsletterConsentModalType.EXISTING_USER_MODAL_V2,
                            NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2,
                            -> PrimaryMediumButton(
                                text = "",
                                onClick = { },
                                colors = PrimaryButtonColors(
                                    backgroundColor = TalroMexTheme.colors.backgroundPlain,
                                    textColor = TalroMexTheme.colors.foregroundGray70,
                                ),
                                modifier = Modifier.padding(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing2,
                                ),
                                enabled = true,
                                loading = false,
                            )
                        }
                    }
                }
            },
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // innerPadding from the scaffold keeps this content clear of the bottom bar.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPadding),
            ) {
                // The image takes 40% of the column's available height. Crop fills that area and
                // trims the overflow. A null contentDescription leaves it out of accessibility
                // services.
                Image(
                    painter = painterResource(id = Assets.NewsletterConsent.privacyPolicy.drawableResId),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.4f),
                )

                // weight(1f) gives this column all the height left below the image. Only the text
                // scrolls, so the image stays fixed when the body is long.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                ) {
                    Text(
                        text = L10n.NewsletterFlow.PrivacyPolicy.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.spacing6),
                        style = TalroMexTheme.typography.titleMBrand.copy(textAlign = TextAlign.Center),
                    )

                    // The URL is turned into a string because LinkAnnotation.Url takes text. The
                    // click handler parses it back into a URL.
                    val url = contents.privacyPolicyUrl.toString()
                    val linkStyles = TextLinkStyles(
                        style = SpanStyle(
                            color = TalroMexTheme.colors.foregroundBlue60,
                        ),
                    )

                    // The body text is formatted with the app name before it is placed into the
                    // annotated string.
                    val body = L10n.NewsletterFlow.PrivacyPolicy.body(L10n.App.name)
                    val link = L10n.NewsletterFlow.PrivacyPolicy.link
                    Text(
                        modifier = Modifier.padding(
                            start = SpacingTokens.spacing6,
                            top = SpacingTokens.spacing5,
                            end = SpacingTokens.spacing6,
                        ),
                        text = buildAnnotatedString {
                            // The text is built as body, a space, the link, then a full stop. For
                            // a body "A" and a link "B", the result reads "A B.", and only "B" is
                            // clickable and styled blue.
                            append(body)
                            append(' ')
                            // Because a linkInteractionListener is supplied, Compose does not open
                            // the URL itself. The click goes only to onLinkClicked. The cast to
                            // LinkAnnotation.Url matches the annotation created here.
                            withLink(
                                LinkAnnotation.Url(
                                    url = url,
                                    styles = linkStyles,
                                    linkInteractionListener = {
                                        viewModel.onLinkClicked(Url((it as LinkAnnotation.Url).url))
                                    },
                                ),
                            ) {
                                append(link)
                            }

                            append('.')
                        },
                        style = TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center),
                    )
                }
            }
        }
    }
}
