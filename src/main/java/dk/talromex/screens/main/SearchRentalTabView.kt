/*
 * Builds the rental search tab: a brand-colored top section with a logo and a search cell,
 * followed by an optional horizontal pager of contextual cards. The screen scaffold supplies the
 * screen state, and its contents are cast to SearchRentalTabScreenContents to read the brand, the
 * login status and the user's search rental data. Every user event goes to
 * SearchRentalTabViewModel: favorites, search, copy confirmation and URL taps. Each card maps its
 * color enum to theme colors. A card with an action becomes clickable as a whole and either copies
 * text to the clipboard or forwards a URL.
 */
package dk.talromex.screens.main

import android.content.ClipData
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.composables.TextAction
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.preview.PreviewTalroMexDarkLight
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.images.AsyncImage
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import okhttp3.HttpUrl.Companion.toHttpUrl
import io.ktor.http.Url
import kotlinx.coroutines.launch

val smallWindowHeightInDp = 667.dp
/**
 * Fixed card height, reused as the illustration height and as the base of the pager height, so all
 * three stay in step.
 */
private val contextualCardHeightInDp = 150.dp

/** Width of the image on contextual card. */
val contextualCardImageWidthInDp = 80.dp

/**
 * Applied above and below each card inside the pager, which is why the pager height adds it twice.
 */
private val contextualCardVerticalPaddingInDp = SpacingTokens.spacing3

/**
 * Total height of the contextual card pager including padding.
 */
private val contextualCardPagerHeightInDp =
    contextualCardHeightInDp + contextualCardVerticalPaddingInDp * 2

/**
 * Draws one card as a ConstraintLayout with the title, optional subtitle and optional
 * button-styled text on the left and the illustration pinned to the right. Copy actions call
 * onCopied only after the clip entry has been set, and link actions pass the card's URL to
 * onUrlClick.
 */
@Composable
private fun ContextualCard(
    card: UserSearchRental.Card,
    onCopied: () -> Unit,
    onUrlClick: (Url) -> Unit,
) {
    val color = card.color
    val title = card.title
    val subtitle = card.subtitle
    val action = card.action
    val illustration = card.illustration

    // These are declared without values and assigned in the exhaustive when below, so each branch
    // must set all five. Adding a new Color value without a branch stops compilation instead of
    // leaving a color unset.
    val titleColor: Color
    val subtitleColor: Color
    val buttonBackgroundColor: Color
    val buttonTextColor: Color
    val background: Color
    when (color) {
        UserSearchRental.Card.Color.BLUE -> {
            titleColor = TalroMexTheme.colors.foregroundBlue100
            subtitleColor = TalroMexTheme.colors.foregroundBlue100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundBlue60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            background = TalroMexTheme.colors.backgroundBlue10
        }
        UserSearchRental.Card.Color.GRAY -> {
            titleColor = TalroMexTheme.colors.foregroundGray100
            subtitleColor = TalroMexTheme.colors.foregroundGray70
            buttonBackgroundColor = TalroMexTheme.colors.backgroundBlue60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            background = TalroMexTheme.colors.backgroundGray10
        }
        UserSearchRental.Card.Color.GREEN -> {
            titleColor = TalroMexTheme.colors.foregroundGreen100
            subtitleColor = TalroMexTheme.colors.foregroundGreen100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundGreen60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            background = TalroMexTheme.colors.backgroundGreen10
        }
        UserSearchRental.Card.Color.RED -> {
            titleColor = TalroMexTheme.colors.foregroundRed100
            subtitleColor = TalroMexTheme.colors.foregroundRed100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundRed60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            background = TalroMexTheme.colors.backgroundRed10
        }
        UserSearchRental.Card.Color.YELLOW -> {
            titleColor = TalroMexTheme.colors.foregroundYellow100
            subtitleColor = TalroMexTheme.colors.foregroundYellow100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundYellow60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            background = TalroMexTheme.colors.backgroundYellow10
        }
    }

    // setClipEntry is a suspend call, so a scope remembered with this composition is needed to run
    // it from the click handler.
    val clipboard = LocalClipboardManager.current
    val coroutineScope = rememberCoroutineScope()

    val shape = TalroMexTheme.shapes.outer
    // Cards without an action get a plain Modifier, so they show no ripple and expose no click
    // semantics.
    val clickModifier = if (action != null) {
        Modifier.clickable {
            when (action) {
                is UserSearchRental.Card.Action.Copy ->
                    coroutineScope.launch {
                        // The cta text doubles as the clip label, and the copied payload is
                        // action.text.
                        clipboard.setClip(ClipEntry(ClipData.newPlainText(action.cta, action.text)))
                        onCopied()
                    }
                is UserSearchRental.Card.Action.Link ->
                    onUrlClick(action.url)
            }
        }
    } else {
        Modifier
    }
    // The clip comes before clickable and background, so both the ripple and the fill stay inside
    // the rounded shape.
    val cardModifier = Modifier
        .clip(shape)
        .then(clickModifier)
        .fillMaxWidth()
        .height(contextualCardHeightInDp)
        .background(background)

    ConstraintLayout(
        modifier = cardModifier,
    ) {
        // References are created for all four children even when the subtitle or button is not
        // composed.
        val (titleRef, subtitleRef, imageRef, buttonRef) = createRefs()

        Title(
            modifier = Modifier.constrainAs(titleRef) {
                width = Dimension.fillToConstraints
                start.linkTo(parent.start, margin = SpacingTokens.spacing4)
                end.linkTo(imageRef.start, margin = SpacingTokens.spacing4)
                // With only a title, the title is centered in the card. Otherwise it is anchored
                // to the top so the subtitle and button can stack beneath it.
                if (subtitle == null && action == null) {
                    centerVerticallyTo(parent)
                } else {
                    top.linkTo(parent.top, margin = SpacingTokens.spacing4)
                }
            },
            text = title,
            color = titleColor,
        )

        // The subtitle shares the title's start and image-side end, so both wrap to the same
        // width.
        if (subtitle != null) {
            Text(
                modifier = Modifier.constrainAs(subtitleRef) {
                    start.linkTo(titleRef.start)
                    end.linkTo(imageRef.start, margin = SpacingTokens.spacing4)
                    top.linkTo(titleRef.bottom)
                    width = Dimension.fillToConstraints
                    // Without a button, the subtitle is also bounded by the parent bottom, and a
                    // bias of 0 keeps it directly under the title instead of centered in the
                    // leftover space.
                    if (action == null) {
                        bottom.linkTo(parent.bottom, margin = SpacingTokens.spacing4)
                        verticalBias = 0f
                    }
                },
                text = subtitle,
                style = TalroMexTheme.typography.bodyM.copy(color = subtitleColor),
            )
        }

        // This text only looks like a button and has no click handler of its own. A tap anywhere
        // on the card runs the action through clickModifier.
        if (action != null) {
            Text(
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        start.linkTo(parent.start, margin = SpacingTokens.spacing4)
                        top.linkTo(if (subtitle != null) subtitleRef.bottom else titleRef.bottom, margin = SpacingTokens.spacing3)
                        end.linkTo(imageRef.start, margin = SpacingTokens.spacing4)
                        // A bias of 0 keeps the button at its natural width on the left instead of
                        // centered between its start and end anchors.
                        horizontalBias = 0f
                    }
                    .clip(TalroMexTheme.shapes.inner)
                    .background(buttonBackgroundColor)
                    .padding(horizontal = SpacingTokens.spacing3, vertical = 6.dp),
                text = action.cta,
                style = TalroMexTheme.typography.bodySStrong.copy(color = buttonTextColor),
            )
        }

        // The image spans the full card height at a fixed width and is cropped to fill it. The
        // text elements end at its start edge.
        AsyncImage(
            modifier = Modifier.constrainAs(imageRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            url = illustration,
            contentDescription = null,
            width = contextualCardImageWidthInDp,
            height = contextualCardHeightInDp,
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Preview in both dark and light themes, using sample content from
 * ContextualCardVisualTestDataProvider.
 */
/**
 * The preview's content: a card with a long two-line subtitle, to show how heavy text wraps.
 */
private object ContextualCardVisualTestDataProvider {
    @Composable
    fun ContextualCardPreviewContent() = ContextualCard(
        card = UserSearchRental.Card(
            action = null,
            color = UserSearchRental.Card.Color.BLUE,
            illustration = Url("https://picsum.photos/300/200"),
            subtitle = "This is a very long subtitle for a contextual card on the SearchRentalTabView at the main screen of the app.\nIt is intended to showcase how the contextual card will look when there is a lot of text on it.",
            title = "Title for ContextualCard",
        ),
        onCopied = {},
        onUrlClick = {},
    )
}

@PreviewTalroMexDarkLight
@Composable
private fun ContextualCardPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        ContextualCardVisualTestDataProvider.ContextualCardPreviewContent()
    }
}

/**
 * Tab screen for a ScreenScope. avatarMenuAction is placed in the app bar's actions slot. The
 * content lambda casts the contents without a null check, so it depends on the scaffold calling it
 * only with SearchRentalTabScreenContents.
 */
@Composable
fun ScreenScope.SearchRentalTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    systemUiController: SystemUiController,
    viewModel: SearchRentalTabViewModel,
) = ScreenScaffold(
    viewModel = viewModel,
    topBar = { screenState ->
        TopAppBar(
            systemUiController = systemUiController,
            backgroundColor = TalroMexTheme.colors.backgroundBrand,
            navigationIcon = {
                val contents = screenState.contentsOrNull()

                if (contents != null && contents.isUserAuthenticated) {
                    // The favorites action appears only once contents have loaded and the user is
                    // authenticated. While loading, or when logged out, the navigation slot stays
                    // empty.
                    TextAction(
                        text = L10n.Search.Rental.favorites,
                        onClick = { viewModel.onFavoritesClicked() },
                    )
                }
            },
            actions = {
                avatarMenuAction()
            },
        )
    },
) { innerPadding, screenStateWithContents ->
    val contents = screenStateWithContents.contents
    // The logo, the subscription status and the cards all come from this single object.
    val userSearchRental = contents.userSearchRental

    // The outer column fills the area inside the scaffold padding. The brand section takes all the
    // weighted space, and the card pager keeps its fixed height at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(TalroMexTheme.colors.backgroundPlain),
        verticalArrangement = Arrangement.Top,
    ) {
        // The top view
        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundBrand)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing5, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Four logos result from brand × subscription. For example, a subscribed AMOVENS user
            // gets logoAmovensSubscribed, and a non-subscriber gets logoAmovens. A new Brand value
            // needs its own branch.
            Image(
                painter = painterResource(
                    id = when (contents.brand) {
                        EnvironmentConfig.Brand.AMOVENS ->
                            when {
                                userSearchRental.isSubscriber -> Assets.Search.logoAmovensSubscribed.drawableResId
                                else -> Assets.Search.logoAmovens.drawableResId
                            }
                        EnvironmentConfig.Brand.TALROMEX ->
                            when {
                                userSearchRental.isSubscriber -> Assets.Search.logoTalromexSubscribed.drawableResId
                                else -> Assets.Search.logoTalromex.drawableResId
                            }
                    },
                ),
                contentDescription = null,
            )

            // The search cell is only an entry point. A tap hands off to viewModel.onSearchClicked
            // and no query is entered here.
            Cell(
                style = Cell.Style.Card(
                    backgroundColor = TalroMexTheme.colors.backgroundPlain,
                    padding = PaddingValues(SpacingTokens.spacing4),
                ),
                onClick = {
                    viewModel.onSearchClicked()
                },
                leadingContent = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                },
                content = {
                    Text(text = L10n.Search.Rental.searchPlaceholder)
                },
            )
        }

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (backgroundRef, imageRef) = createRefs()
            Spacer(modifier = Modifier.constrainAs(backgroundRef, SearchRentalTabViewSearchRentalTabViewClosure2x1x2x1x1).background(TalroMexTheme.colors.backgroundBrand))
            // Small windows get a smaller scene image (the window's height: Compose 1.7 has no WindowInfo.containerSize)
            val isSmallWindow = LocalConfiguration.current.screenHeightDp.dp <= smallWindowHeightInDp
            Image(
                painter = painterResource(id = if (isSmallWindow) Assets.Search.smallScene.drawableResId else Assets.Search.rentalScene.drawableResId),
                contentDescription = null,
                modifier = Modifier.constrainAs(imageRef, SearchRentalTabViewSearchRentalTabViewClosure2x1x2x2x1),
                contentScale = ContentScale.Fit,
            )
        }

        // The pager section is skipped entirely when cards is null or empty, so rememberPagerState
        // is never called with a count of zero.
        userSearchRental.cards.takeUnless { it.isNullOrEmpty() }?.let { cards ->
            val pagerState = rememberPagerState { cards.size }

            // Horizontal content padding lets neighboring cards peek in, and pageSpacing separates
            // them. Each page reads cards[page], which is valid because the pager state counts
            // cards.size pages.
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(contextualCardPagerHeightInDp),
                contentPadding = PaddingValues(
                    horizontal = SpacingTokens.spacing4,
                    vertical = contextualCardVerticalPaddingInDp,
                ),
                pageSpacing = SpacingTokens.spacing2,
                state = pagerState,
            ) { page ->
                ContextualCard(
                    card = cards[page],
                    onCopied = viewModel::onActionTextCopied,
                    onUrlClick = { viewModel.onLinkClicked(it.toString().toHttpUrl()) },
                )
            }

            // The dot indicator is shown only when there is more than one card to swipe between.
            if (cards.size > 1) {
                HorizontalPagerIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = SpacingTokens.spacing4,
                            end = SpacingTokens.spacing4,
                            bottom = SpacingTokens.spacing3,
                        ),
                    state = pagerState,
                    pageCount = cards.size,
                )
            }
        }
    }
}
