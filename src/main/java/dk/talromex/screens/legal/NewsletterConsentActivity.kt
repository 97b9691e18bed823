/*
 * Renders a newsletter opt-in screen with an illustration, a title, body text containing a
 * partners link, and yes/no buttons in the bottom bar. ScreenScaffold fills two slots: the bottom
 * bar reads the modal type from the view model's args, while the content slot reads it from the
 * loaded screen contents. Both buttons call onProceed with true or false, and a tap on the link
 * goes to onLinkClicked. The modal type picks both the button layout (a side-by-side row or a
 * stacked V2 column) and the title wording (existing or unsubscribed user).
 */
package dk.talromex.screens.legal

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import io.ktor.http.Url

/**
 * The superclass is parameterised with this screen's args, contents and view model types, so
 * viewModel, args and the scaffold's contents are typed to this screen.
 */
class NewsletterConsentActivity :
    Hilt_NewsletterConsentActivity<NewsletterConsentScreenArgs, NewsletterConsentScreenContents, NewsletterConsentViewModel>() {
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it survives configuration changes such as rotation.
     */
    override val viewModel: NewsletterConsentViewModel by viewModels()

    /**
     * Gives the args type as a runtime Class object, because the generic parameter alone is erased
     * at runtime.
     */
    override val argsClass: Class<NewsletterConsentScreenArgs> = NewsletterConsentScreenArgs::class.java

    @Composable
    override fun ScreenScope.ScreenView() {
        // imePadding insets the whole scaffold by the soft keyboard's height, so the bottom bar
        // stays above the keyboard when one is open.
        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.imePadding(),
            bottomBar = { _ ->
                BottomAppBar(content = {}) {
                    // This branch reads the modal type from viewModel.args, not from the screen
                    // contents used for the title below. Both when expressions list all four
                    // types, so a type added to the enum would need a branch in each.
                    when (viewModel.args.newsletterConsentModalType) {
                        // The original modal types place both buttons side by side, with No first.
                        // Both use the same plain background and gray100 text, so neither choice
                        // is visually emphasised.
                        NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL,
                        NewsletterConsentModalType.EXISTING_USER_MODAL,
                        -> ButtonRow(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = SpacingTokens.spacing2),
                        ) {
                            // Passing false to onProceed records a decline. The lambda is built
                            // here so the button receives a stable click handler.
                            val noAction = { viewModel.onProceed(false) }
                            // Local alias for the localized yes/no labels, which both buttons in
                            // this row share.
                            val actions = L10n.NewsletterFlow.Consent.Actions

                            PrimaryMediumButton(
                                onClick = noAction,
                                text = actions.no,
                                colors =
                                    PrimaryButtonColors(
                                        backgroundColor = TalroMexTheme.colors.backgroundPlain,
                                        textColor = TalroMexTheme.colors.foregroundGray100,
                                    ),
                            )

                            // Passing true to onProceed records consent. This button is placed
                            // after No in the row.
                            val yesAction = { viewModel.onProceed(true) }

                            PrimaryMediumButton(
                                onClick = yesAction,
                                text = actions.yes,
                                colors =
                                    PrimaryButtonColors(
                                        backgroundColor = TalroMexTheme.colors.backgroundPlain,
                                        textColor = TalroMexTheme.colors.foregroundGray100,
                                    ),
                            )
                        }
                        // The V2 types stack full-width buttons vertically with Yes on top. Yes
                        // gets a blue background with light text and No stays plain with lighter
                        // gray70 text, which steers the eye toward consenting.
                        NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2,
                        NewsletterConsentModalType.EXISTING_USER_MODAL_V2,
                        -> {
                            val actions = L10n.NewsletterFlow.Consent.Actions

                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The accept action is the same as in the row layout. Only the
                                // placement and colours differ.
                                val yesAction = { viewModel.onProceed(true) }

                                PrimaryMediumButton(
                                    onClick = yesAction,
                                    text = actions.yes,
                                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                                    colors =
                                        PrimaryButtonColors(
                                            backgroundColor = TalroMexTheme.colors.backgroundBlue60,
                                            textColor = TalroMexTheme.colors.foregroundGray0,
                                        ),
                                    fillMaxWidth = true,
                                )

                                // The decline action sits below Yes. Its horizontal padding
                                // matches Yes so the two buttons line up at the same width.
                                val noAction = { viewModel.onProceed(false) }

                                PrimaryMediumButton(
                                    onClick = noAction,
                                    text = actions.no,
                                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                                    colors =
                                        PrimaryButtonColors(
                                            backgroundColor = TalroMexTheme.colors.backgroundPlain,
                                            textColor = TalroMexTheme.colors.foregroundGray70,
                                        ),
                                    fillMaxWidth = true,
                                )
                            }
                        }
                    }
                }
            },
            content = { innerPadding, screenStateWithContents ->
                val screenContents = screenStateWithContents.contents

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier =
                        Modifier
                            .background(TalroMexTheme.colors.backgroundPlain)
                            .fillMaxSize()
                            .padding(innerPadding),
                ) {
                    // fillMaxHeight(0.4f) gives the image 40% of the column's height, for example
                    // 320dp of an 800dp content area. ContentScale.Fit scales it to fit that box
                    // without cropping, so a wide image may leave empty space above and below it.
                    Image(
                        painter = painterResource(Assets.NewsletterConsent.newsletterConsent.drawableResId),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.4f),
                        contentScale = ContentScale.Fit,
                    )
                    // Scrollable text area taking the space left below the image
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .verticalScroll(rememberScrollState()),
                    ) {
                        // The title depends only on whether the user is existing or unsubscribed.
                        // The V2 flag makes no difference to the text, so each title covers one
                        // original type and its V2 type.
                        Text(
                            text =
                                when (screenContents.newsletterConsentModalType) {
                                    NewsletterConsentModalType.EXISTING_USER_MODAL,
                                    NewsletterConsentModalType.EXISTING_USER_MODAL_V2,
                                    -> L10n.NewsletterFlow.Consent.title

                                    NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL,
                                    NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2,
                                    -> L10n.NewsletterFlow.Consent.titleForUnsubbed
                                },
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = SpacingTokens.spacing6),
                            style = TalroMexTheme.typography.titleMBrand.copy(textAlign = TextAlign.Center),
                        )
                        // The body is assembled from localized pieces rather than one string, so
                        // that only the link phrase carries a link annotation.
                        val body = L10n.NewsletterFlow.Consent.Body
                        val annotatedStringBody =
                            buildAnnotatedString {
                                // part1 takes the app name as an argument, so the app name is
                                // filled into the translated sentence.
                                append(body.part1(L10n.App.name))

                                // This space separates part1 from the link text. Nothing is
                                // inserted between the link and part2, so any spacing there must
                                // come from the part2 string itself.
                                append(' ')

                                // The link is drawn in blue60 and points at the partners URL from
                                // the contents. Because a linkInteractionListener is set, Compose
                                // calls it instead of opening the URL itself, so the tap goes to
                                // the view model as a ktor Url. The cast holds because this
                                // listener is only attached to a LinkAnnotation.Url.
                                withLink(
                                    LinkAnnotation.Url(
                                        url = screenContents.partnersUrl.toString(),
                                        styles =
                                            TextLinkStyles(
                                                style =
                                                    SpanStyle(
                                                        color = TalroMexTheme.colors.foregroundBlue60,
                                                    ),
                                            ),
                                        linkInteractionListener = { linkAnnotation ->
                                            viewModel.onLinkClicked(Url((linkAnnotation as LinkAnnotation.Url).url))
                                        },
                                    ),
                                ) {
                                    // Only this phrase is clickable and coloured. The text before
                                    // and after it keeps the plain body style.
                                    append(body.link)
                                }

                                // The closing text follows right after the link phrase, outside
                                // the link annotation.
                                append(body.part2)
                            }

                        // The body shares the title's horizontal inset of spacing6 and adds
                        // spacing5 above to separate it from the title. It is centred like the
                        // title, and it scrolls with it inside the weighted column.
                        Text(
                            text = annotatedStringBody,
                            modifier =
                                Modifier.padding(
                                    start = SpacingTokens.spacing6,
                                    end = SpacingTokens.spacing6,
                                    top = SpacingTokens.spacing5,
                                ),
                            style = TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center),
                        )
                    }
                }
            },
        )
    }
}
