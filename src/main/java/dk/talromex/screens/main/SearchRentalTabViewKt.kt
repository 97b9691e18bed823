/*
 * Draws the rental search tab: a scaffold whose top bar shows a favorites action only for
 * authenticated users, a brand-colored area with a logo and a search card, and a horizontal pager
 * of contextual cards when the model supplies any. Each contextual card maps its color enum to
 * five theme colors and lays out title, subtitle, call-to-action label and illustration in a
 * ConstraintLayout. A card is clickable only when it carries an action: copy actions run in a
 * coroutine scope held by the card's composition, and link actions pass their URL up. Clicks on
 * the search card and favorites are forwarded to the view model, and the pager's card callbacks
 * are built from it.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.images.AsyncImage
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import io.ktor.http.Url

private val contextualCardHeightInDp = 150.dp
private val contextualCardImageWidthInDp = 80.dp
private val smallWindowHeightInDp = 667.dp
private val contextualCardVerticalPaddingInDp = SpacingTokens.spacing3
/**
 * Height of the whole pager, which holds one card plus the pager's top and bottom content padding;
 * for example, if spacing3 were 12.dp this gives 12 * 2 + 150 = 174.dp, so a card fits with no
 * clipping.
 */
private val contextualCardPagerHeightInDp = contextualCardVerticalPaddingInDp * 2 + contextualCardHeightInDp

/**
 * Draws one card at a fixed 150.dp height. Callers supply onClick, which the copy path uses, and
 * onUrl, which the link path uses.
 */
@Composable
private fun ContextualCard(
    card: UserSearchRental.Card,
    onClick: () -> Unit,
    onUrl: (Url) -> Unit
) {
    val color = card.color
    val title = card.title
    val subtitle = card.subtitle
    // A local val can be smart-cast after the null check and the type checks below, which a
    // property read may not allow.
    val action = card.action
    val illustration = card.illustration

    // Declared without values: each branch of the when below must assign all five, or the compiler
    // rejects their use as not definitely assigned.
    val titleColor: Color
    val subtitleColor: Color
    val buttonBackgroundColor: Color
    val buttonTextColor: Color
    val backgroundCard: Color
    // In every branch the button text is Gray0. GRAY is the only palette with a lighter subtitle
    // than title (Gray70 against Gray100) and with a button color from another palette (Blue60).
    when (color) {
        UserSearchRental.Card.Color.BLUE -> {
            titleColor = TalroMexTheme.colors.foregroundBlue100
            subtitleColor = TalroMexTheme.colors.foregroundBlue100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundBlue60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            backgroundCard = TalroMexTheme.colors.backgroundBlue10
        }

        UserSearchRental.Card.Color.GRAY -> {
            titleColor = TalroMexTheme.colors.foregroundGray100
            subtitleColor = TalroMexTheme.colors.foregroundGray70
            buttonBackgroundColor = TalroMexTheme.colors.backgroundBlue60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            backgroundCard = TalroMexTheme.colors.backgroundGray10
        }

        UserSearchRental.Card.Color.GREEN -> {
            titleColor = TalroMexTheme.colors.foregroundGreen100
            subtitleColor = TalroMexTheme.colors.foregroundGreen100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundGreen60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            backgroundCard = TalroMexTheme.colors.backgroundGreen10
        }

        UserSearchRental.Card.Color.RED -> {
            titleColor = TalroMexTheme.colors.foregroundRed100
            subtitleColor = TalroMexTheme.colors.foregroundRed100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundRed60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            backgroundCard = TalroMexTheme.colors.backgroundRed10
        }

        UserSearchRental.Card.Color.YELLOW -> {
            titleColor = TalroMexTheme.colors.foregroundYellow100
            subtitleColor = TalroMexTheme.colors.foregroundYellow100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundYellow60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            backgroundCard = TalroMexTheme.colors.backgroundYellow10
        }
    }

    // Read here during composition because the clickable lambda is not composable. The scope is
    // tied to this card's composition, so a copy still running is cancelled if the card leaves the
    // screen.
    val clipboard = LocalClipboardManager.current
    val coroutineScope = rememberCoroutineScope()

    ConstraintLayout(
        modifier = Modifier
            .clip(TalroMexTheme.shapes.outer)
            .then(
                if (action != null) {
                    Modifier.clickable {
                        // Link actions call onUrl at once and do not call onClick.
                        when (action) {
                            // Copying runs in a coroutine and calls onClick once done
                            is UserSearchRental.Card.Action.Copy -> coroutineScope.launch(
                                block = SearchRentalTabViewContextualCardClosure1x1x1(clipboard, action, onClick)
                            )

                            is UserSearchRental.Card.Action.Link -> onUrl(action.url)
                        }
                    }
                } else {
                    Modifier
                }
            )
            .fillMaxWidth()
            .height(contextualCardHeightInDp)
            .background(backgroundCard)
    ) {
        // All four references are created every time, even when the subtitle or button is not
        // drawn, so the constraint blocks can always refer to them.
        val (titleRef, subtitleRef, imageRef, buttonRef) = createRefs()

        Title(
            text = title,
            modifier = Modifier.constrainAs(
                titleRef,
                remember(subtitle, action, imageRef) {
                    SearchRentalTabViewContextualCardClosure2x1x1(subtitle, action, imageRef)
                }
            ),
            color = titleColor
        )

        // The subtitle is optional, and nothing is drawn for it when it is null.
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.constrainAs(
                    subtitleRef,
                    remember(action, titleRef, imageRef) {
                        SearchRentalTabViewContextualCardClosure2x2x1(action, titleRef, imageRef)
                    }
                ),
                style = TalroMexTheme.typography.bodyM.copy(color = subtitleColor)
            )
        }

        // The button is only a styled label. It has no click handler of its own, so a tap on it
        // reaches the card-wide clickable above.
        if (action != null) {
            Text(
                text = action.cta,
                modifier = Modifier
                    .constrainAs(
                        buttonRef,
                        remember(subtitleRef, imageRef) {
                            SearchRentalTabViewContextualCardClosure2x3x1(subtitleRef, imageRef)
                        }
                    )
                    .clip(TalroMexTheme.shapes.inner)
                    .background(buttonBackgroundColor)
                    .padding(horizontal = SpacingTokens.spacing3, vertical = 6.dp),
                style = TalroMexTheme.typography.bodySStrong.copy(color = buttonTextColor)
            )
        }

        // The illustration is given the image width constant and the full card height, and
        // ContentScale.Fit keeps all of it inside that box. Its constraint block takes no keys, so
        // it is created once.
        AsyncImage(
            illustration,
            null,
            Modifier.constrainAs(imageRef, remember { SearchRentalTabViewContextualCardClosure2x4x1 }),
            contextualCardImageWidthInDp,
            contextualCardHeightInDp,
            ContentScale.Fit
        )
    }
}

/**
 * Shows the PREVIEW card with no-op callbacks in a theme that follows the system dark mode
 * setting.
 */
@Preview
@Composable
private fun ContextualCardPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        ContextualCard(
            card = UserSearchRental.Card.PREVIEW,
            onClick = {},
            onUrl = {}
        )
    }
}

/**
 * Shows the tab for the state held by model. topBarContent fills the top bar's content slot.
 */
@Composable
fun ScreenScope.SearchRentalTabView(
    topBarContent: @Composable RowScope.() -> Unit,
    model: SearchRentalTabViewModel
) {
    // The top bar reads contents with contentsOrNull, so it can render before contents exist. The
    // body casts screenState.contents without a null check, so it relies on the scaffold passing a
    // state whose contents are SearchRentalTabScreenContents.
    ScreenScaffold(
        viewModel = model,
        topBar = { screenState ->
            TopAppBar(
                actions = {
                    val screenStateContents = screenState.contentsOrNull() as SearchRentalTabScreenContents?
                    if (screenStateContents?.isUserAuthenticated == true) {
                        // Shown only when isUserAuthenticated is true; null contents or false hide
                        // it.
                        TextAction(
                            text = L10n.Search.Rental.favorites,
                            onClick = { model.onFavoritesClicked() }
                        )
                    }
                },
                content = { topBarContent() }
            )
        },
        backgroundColor = TalroMexTheme.colors.backgroundBrand
    ) { contentPadding, screenState ->
        val contents = screenState.contents as SearchRentalTabScreenContents
        val userSearchRental = contents.userSearchRental

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .background(TalroMexTheme.colors.backgroundPlain)
        ) {
            // weight(1f) gives this brand-colored area all height left after the pager and
            // indicator. spacedBy with CenterVertically centers the logo and search card as a
            // group, with spacing5 between them.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundBrand)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing5, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Picks one of four logos from brand and subscription status: each brand has a
                // subscribed and a plain variant.
                val logoResource = when (contents.brand) {
                    EnvironmentConfig.Brand.AMOVENS -> when (userSearchRental.isSubscriber) {
                        true -> Assets.Search.logoAmovensSubscribed.drawableResId
                        false -> Assets.Search.logoAmovens.drawableResId
                    }

                    EnvironmentConfig.Brand.TALROMEX -> when (userSearchRental.isSubscriber) {
                        true -> Assets.Search.logoTalromexSubscribed.drawableResId
                        false -> Assets.Search.logoTalromex.drawableResId
                    }
                }

                Image(
                    painter = painterResource(logoResource),
                    contentDescription = null
                )

                // A card-styled cell on the plain background. Its leading and content slots are
                // empty, and its click forwards to model.onSearchClicked.
                Cell(
                    Cell.Style.Card(
                        TalroMexTheme.colors.backgroundPlain,
                        contentPadding = PaddingValues(SpacingTokens.spacing4)
                    ),
                    onClick = { model.onSearchClicked() },
                    leading = {},
                    content = {}
                )
            }

            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {}

            val cards = userSearchRental.cards
            // The pager and indicator are drawn only when cards is neither null nor empty.
            if (!cards.isNullOrEmpty()) {
                // The page count is given as a lambda, so the pager reads cards.size on demand.
                val pagerState = rememberPagerState { cards.size }

                // The fixed height matches the card height plus the vertical content padding set
                // below. The horizontal padding narrows each page, so the edges of neighbouring
                // pages can show in that padding.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(contextualCardPagerHeightInDp),
                    contentPadding = PaddingValues(
                        start = SpacingTokens.spacing4,
                        top = contextualCardVerticalPaddingInDp,
                        end = SpacingTokens.spacing4,
                        bottom = contextualCardVerticalPaddingInDp
                    ),
                    pageSpacing = SpacingTokens.spacing2
                ) { index ->
                    ContextualCard(
                        card = cards[index],
                        onClick = remember(model) { SearchRentalTabViewSearchRentalTabViewClosure2x1x3x1x1(model) },
                        onUrl = remember(model) { SearchRentalTabViewSearchRentalTabViewClosure2x1x3x2x1(model) }
                    )
                }

                // A single card gets no indicator, since there is nothing to page between.
                if (cards.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState,
                        cards.size,
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = SpacingTokens.spacing4,
                                end = SpacingTokens.spacing4,
                                bottom = SpacingTokens.spacing3
                            )
                    )
                }
            }
        }
    }
}
