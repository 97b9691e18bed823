package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

@AndroidEntryPoint
public class RentalAdEditCoHostsActivity :
    Hilt_RentalAdEditCoHostsActivity<RentalAdEditCoHostsScreenArgs, RentalAdEditCoHostsScreenContents, RentalAdEditCoHostsViewModel>() {
    override val argsClass: Class<RentalAdEditCoHostsScreenArgs> = RentalAdEditCoHostsScreenArgs::class.java

    override val viewModel: RentalAdEditCoHostsViewModel by viewModels()

    @Inject
    lateinit var editTextBottomSheetPage: EditTextBottomSheetPage

    @Composable
    override fun ScreenView() {
        val scrollState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            screenMessagingChannel = screenMessagingManager.messageChannel,
            topBar = {
                val backgroundColor = if (scrollState.firstVisibleItemIndex == 0) {
                    Color.Transparent
                } else {
                    TalroMexTheme.colors.backgroundBlack10
                }
                SideEffect {
                    systemUiController.setStatusBarColor(
                        color = backgroundColor,
                        darkIcons = false,
                    )
                }
                TopAppBar(
                    containerColor = backgroundColor,
                    contentColor = TalroMexTheme.colors.contentWhite,
                    navigationIcon = {
                        AbstractIconButton(
                            style = AbstractIconButton.Style.STANDARD,
                            contentDescription = stringResource(R.string.accessibility_cd_topappbar_navigate_up),
                            drawable = AbstractIconButton.Drawable.BACK,
                            modifier = Modifier.padding(start = SpacingTokens.spacing5),
                            onClick = ::finish,
                        )
                    },
                    title = {
                        val alpha by animateFloatAsState(
                            targetValue = if (scrollState.firstVisibleItemIndex.coerceAtLeast(0) <= 0) {
                                0f
                            } else {
                                1f
                            },
                            animationSpec = tween(),
                            label = "title_alpha_animation",
                        )
                        TalroMexText(
                            text = title,
                            textColor = TalroMexTextColor.White,
                            textStyle = TalroMexTextStyle.ParagraphBold,
                            modifier = Modifier.alpha(alpha),
                        )
                    },
                )
            },
            contents = { contents ->
                FeedbackDialog(contents = contents)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = scrollState,
                ) {
                    item {
                        GlideView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.086f),
                            path = contents.rentalAdPhotoUrlString,
                            contentDescription = title,
                        )
                    }
                    // Elements are drawn in the order the contents list gives them. The index is
                    // ignored and no key is supplied, so items are identified by position.
                    itemsIndexed(contents.elements) { _, element: RentalAdEditCoHosts.Section.Element ->
                        when (element) {
                            is RentalAdEditCoHosts.Section.Element.Button -> {
                                ButtonView(
                                    buttonElement = element,
                                )
                            }

                            is RentalAdEditCoHosts.Section.Element.CoHost -> {
                                CoHostView(
                                    coHostElement = element,
                                )
                            }

                            is RentalAdEditCoHosts.Section.Element.Explanation -> {
                                ExplanationView(
                                    explanationElement = element,
                                )
                            }

                            is RentalAdEditCoHosts.Section.Element.Feedback -> {
                                FeedbackView(
                                    feedbackElement = element,
                                )
                            }

                            is RentalAdEditCoHosts.Section.Element.Link -> {
                                LinkView(
                                    linkElement = element,
                                )
                            }

                            is RentalAdEditCoHosts.Section.Element.Title -> {
                                TitleView(
                                    titleElement = element,
                                )
                            }
                        }
                    }
                    item {
                        // The trailing 80dp spacer lets the last elements scroll clear of the
                        // bottom edge.
                        Spacer(
                            modifier = Modifier.height(
                                height = 80.dp,
                            ),
                        )
                    }
                }
            },
        )
    }

    @Composable
    internal fun ButtonView(buttonElement: RentalAdEditCoHosts.Section.Element.Button) {
        // PRIMARY buttons get extra top spacing to separate them from the preceding elements.
        // DEFAULT adds nothing.
        when (buttonElement.style) {
            RentalAdEditCoHosts.Section.Element.Button.Style.DEFAULT -> Unit

            RentalAdEditCoHosts.Section.Element.Button.Style.PRIMARY -> {
                Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
            }
        }
        Cell(
            style = Cell.Style.Regular(),
            title = {
                AbstractButton(
                    text = buttonElement.title,
                    type = when (buttonElement.style) {
                        // The same style enum drives both the spacing above and the button type.
                        // DEFAULT maps to SECONDARY.
                        RentalAdEditCoHosts.Section.Element.Button.Style.DEFAULT -> AbstractButton.Type.SECONDARY
                        RentalAdEditCoHosts.Section.Element.Button.Style.PRIMARY -> AbstractButton.Type.PRIMARY
                    },
                    color = when (buttonElement.color) {
                        // The backend color enum is mapped exhaustively, so a new backend color
                        // will fail to compile here until it is mapped.
                        dk.talromex.backend.model.domain.Color.DEFAULT -> AbstractButton.Color.BLUE
                        dk.talromex.backend.model.domain.Color.RED -> AbstractButton.Color.RED
                    },
                    modifier = Modifier
                        .padding(all = SpacingTokens.spacing5)
                        .fillMaxWidth(),
                    onClick = { viewModel.onButtonElementClicked(buttonElement) },
                )
            },
        )
    }

    @Composable
    internal fun CoHostView(coHostElement: RentalAdEditCoHosts.Section.Element.CoHost) {
        // Keyed on the element, so the menu closes whenever a new CoHost value arrives, for
        // example after an action changes its status. Otherwise the menu would stay open over
        // updated data.
        var expanded by remember(coHostElement) { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = coHostElement.actions.takeIf { it.isNotEmpty() }?.let { _: List<RentalAdEditCoHosts.Section.Element.CoHost.Action> ->
                    { expanded = true }
                },
                leadingIcon = {
                    GlideAsyncImage(
                        modifier = Modifier
                            .size(
                                size = SpacingTokens.spacing9,
                            )
                            .aspectRatio(
                                ratio = 1f,
                            )
                            .clip(
                                shape = CircleShape,
                            ),
                        path = coHostElement.avatarUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                },
                title = {
                    TalroMexText(text = coHostElement.name)
                },
                subtitle = {
                    TalroMexText(text = coHostElement.status)
                },
            )
            // Anchors the actions menu to the bottom end of the cell
            Box(
                modifier = Modifier.align(Alignment.BottomEnd),
            ) {
                // The offset shifts the menu right by spacing4 and up by spacing3 from the
                // bottom-end anchor, so it overlaps the lower edge of the cell instead of hanging
                // below it.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    offset = DpOffset(
                        x = SpacingTokens.spacing4,
                        y = -SpacingTokens.spacing3,
                    ),
                ) {
                    coHostElement.actions.forEach { action: RentalAdEditCoHosts.Section.Element.CoHost.Action ->
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = {
                                expanded = false
                                viewModel.onCoHostActionClicked(coHostElement, action)
                            },
                            title = {
                                TalroMexText(text = action.title)
                            },
                        )
                    }
                }
            }
        }
    }

    @Composable
    internal fun ExplanationView(explanationElement: RentalAdEditCoHosts.Section.Element.Explanation) {
        TextCell(
            text = explanationElement.text,
        )
    }

    @Composable
    internal fun FeedbackDialog(contents: RentalAdEditCoHostsScreenContents) {
        val feedbackDialog = contents.feedbackDialog
        // Keyed on the dialog value, so the effect reruns only when the view model publishes a
        // different dialog (or clears it). Each run first dismisses any sheet opened under the
        // "FeedbackDialog" destination, so a stale sheet never stays up after the dialog changes
        // or becomes null.
        LaunchedEffect(feedbackDialog) {
            editTextBottomSheetPage.dismiss("FeedbackDialog")
            // A null dialog only dismisses. The same "FeedbackDialog" string is passed as
            // returnDestination below, and the dismiss call above matches on it, so the two
            // literals must stay equal.
            feedbackDialog?.let { feedbackDialog: RentalAdEditCoHosts.Section.Element.Feedback.Dialog ->
                editTextBottomSheetPage.go(
                    title = feedbackDialog.title,
                    description = feedbackDialog.placeholder,
                    cta = feedbackDialog.cta,
                    ctaColor = AbstractButton.Color.BLUE,
                    onConfirm = viewModel::onFeedbackDialogConfirmed,
                    onDismiss = viewModel::onFeedbackDialogDismissed,
                    returnDestination = "FeedbackDialog",
                )
            }
        }
    }

    @Composable
    internal fun FeedbackView(feedbackElement: RentalAdEditCoHosts.Section.Element.Feedback) {
        Cell(
            style = Cell.Style.Card(
                backgroundColor = TalroMexTheme.colors.backgroundBlue5,
            ),
            modifier = Modifier
                .padding(
                    top = SpacingTokens.spacing5,
                ),
            title = {
                TalroMexText(
                    modifier = Modifier.padding(
                        horizontal = SpacingTokens.spacing3,
                    ),
                    text = feedbackElement.text,
                )
            },
            trailingIcon = {
                Row(
                    modifier = Modifier,
                ) {
                    feedbackElement.emojis.forEachIndexed { index: Int, emoji: RentalAdEditCoHosts.Section.Element.Feedback.Emoji ->
                        AbstractButton(
                            type = AbstractButton.Type.SECONDARY,
                            iconDrawable = when (emoji) {
                                RentalAdEditCoHosts.Section.Element.Feedback.Emoji.HAPPY -> AbstractButton.IconDrawable.ICON_THUMBS_UP_EMOJI
                                RentalAdEditCoHosts.Section.Element.Feedback.Emoji.SAD -> AbstractButton.IconDrawable.ICON_THUMBS_DOWN_EMOJI
                                // UNKNOWN emojis are skipped: the label returns from this
                                // forEachIndexed iteration before any button is built, so no
                                // button is drawn for them. The index still advances, so a skipped
                                // first entry leaves the next button with start padding.
                                RentalAdEditCoHosts.Section.Element.Feedback.Emoji.UNKNOWN -> return@forEachIndexed
                            },
                            iconDrawableColor = when (emoji) {
                                RentalAdEditCoHosts.Section.Element.Feedback.Emoji.HAPPY -> AbstractButton.IconDrawableColor.GREEN
                                RentalAdEditCoHosts.Section.Element.Feedback.Emoji.SAD -> AbstractButton.IconDrawableColor.RED
                                // Unreachable for UNKNOWN, because the iconDrawable branch above
                                // has already returned for that value. It is kept so the when
                                // stays exhaustive.
                                RentalAdEditCoHosts.Section.Element.Feedback.Emoji.UNKNOWN -> return@forEachIndexed
                            },
                            modifier = Modifier
                                .padding(
                                    start = if (index == 0) 0.dp else SpacingTokens.spacing1,
                                ),
                            onClick = { viewModel.onEmojiButtonClicked(feedbackElement, emoji) },
                        )
                    }
                    // The chevron is always shown after the emoji buttons, even when every emoji
                    // is UNKNOWN and no button is drawn.
                    Icon(
                        modifier = Modifier
                            .padding(start = SpacingTokens.spacing3),
                        painter = painterResource(R.drawable.ic_right_chevron),
                        contentDescription = null,
                    )
                }
            },
        )
    }

    @Composable
    internal fun LinkView(linkElement: RentalAdEditCoHosts.Section.Element.Link) {
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onLinkElementClicked(linkElement) },
            title = {
                TalroMexText(
                    text = linkElement.text,
                )
            },
        )
    }

    @Composable
    internal fun TitleView(titleElement: RentalAdEditCoHosts.Section.Element.Title) {
        SectionTitle(
            title = titleElement.text,
        )
    }
}
