/*
 * Builds a screen's top bar and the controls placed in it, all on Material 3's
 * CenterAlignedTopAppBar with a transparent container. Both TopAppBar overloads use the same
 * layout: a leading spacer of SpacingTokens.spacing3 before any navigation content, a centered
 * title column, and the actions followed by the same spacer. The ColumnScope overload takes raw
 * slot lambdas; the other wraps each slot in a scope object and can also tint the status bar and
 * add a scroll divider. ImageAction, ImageActionWithBadge, ImageActionWithLoading and TextAction
 * are RowScope extensions, so they fit in the navigation and action rows. TopAppBarTitle and
 * TopAppBarSubtitle fill the title column.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults as MaterialTopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Asset
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import kotlinx.coroutines.launch

/**
 * Draws an asset as a circular button of the given size on a gray fill. The image is tinted with
 * foregroundGray100 by default, and passing null for colorFilter shows it untinted. The caller's
 * modifier comes before the clip, so padding or offset from it lands outside the circle.
 */
@Composable
public fun RowScope.ImageAction(
    asset: Asset,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
    size: Dp = TopAppBarDefaults.imageActionSize,
) {
    // The clip runs before background, so the gray fill is cut to the circle instead of filling a
    // square behind the image.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .clip(TalroMexTheme.shapes.circle)
            .background(TalroMexTheme.colors.backgroundGray10)
            .size(size)
    ) {
        Image(
            painter = painterResource(
                id = asset.drawableResId
            ),
            contentDescription = contentDescription,
            colorFilter = colorFilter,
        )
    }
}

/**
 * Wraps an ImageAction in a BadgedBox. The badge is composed only for a non-empty badgeLabel, so
 * an empty string gives the plain button. The modifier goes to the BadgedBox, and the inner
 * ImageAction always uses its default tint and size.
 */
@Composable
public fun RowScope.ImageActionWithBadge(
    asset: Asset,
    contentDescription: String,
    badgeLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BadgedBox(
        badge = {
            if (badgeLabel.isNotEmpty()) {
                val backgroundColor = TalroMexTheme.colors.backgroundBlue60
                // CornerRadius takes pixels, so the 8 dp radius is converted with the current
                // density, for example 16 px at density 2.0.
                val cornerRadiusPx = with(LocalDensity.current) { 8.dp.toPx() }
                val cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
                // The offset moves the badge spacing2 to the left and spacing2 down from where
                // BadgedBox places it.
                Box(
                    modifier = Modifier
                        .offset(
                            x = -SpacingTokens.spacing2,
                            y = SpacingTokens.spacing2,
                        )
                        .drawBehind {
                            // A single character gets a round badge, longer labels a rounded rectangle
                            if (badgeLabel.length == 1) {
                                // drawCircle with no radius uses half the smaller side around the
                                // center, so with 6 dp padding on every side the single character
                                // sits inside the disc.
                                drawCircle(color = backgroundColor)
                            } else {
                                drawRoundRect(color = backgroundColor, cornerRadius = cornerRadius)
                            }
                        }
                        .then(
                            if (badgeLabel.length == 1) {
                                // Equal padding keeps the box close to square for one character,
                                // which the circle needs. Longer labels get less vertical padding
                                // and grow sideways inside the rounded rectangle.
                                Modifier.padding(6.dp)
                            } else {
                                Modifier.padding(horizontal = 4.dp, vertical = 3.dp)
                            }
                        ),
                ) {
                    Text(
                        text = badgeLabel,
                        textAlign = TextAlign.Center,
                        style = TalroMexTheme.typography.bodyXs.copy(
                            color = TalroMexTheme.colors.foregroundGray0,
                        ),
                    )
                }
            }
        },
        modifier = modifier,
    ) {
        // The explicit receiver passes the outer RowScope on, because the BadgedBox content lambda
        // runs in a BoxScope and ImageAction is a RowScope extension.
        this@ImageActionWithBadge.ImageAction(
            asset = asset,
            contentDescription = contentDescription,
            onClick = onClick,
        )
    }
}

/**
 * Works like ImageAction, but onClick is a suspend function run in a coroutine from
 * rememberCoroutineScope, so that coroutine is cancelled if the button leaves the composition.
 * While loading holds true, a Spinner takes the image's place.
 */
@Composable
public fun RowScope.ImageActionWithLoading(
    asset: Asset,
    contentDescription: String,
    onClick: suspend () -> Unit,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
    size: Dp = TopAppBarDefaults.imageActionSize,
) {
    val scope = rememberCoroutineScope()
    // Loading is remembered per button instance and is only read in this function; the launched
    // block receives it together with onClick.
    val loading = remember { mutableStateOf(false) }
    // Each click launches a new coroutine whose block is built by
    // TopAppBarImageActionWithLoadingOnClickWithLoadingClosure1x1x1 from onClick and loading.
    val clickAction: () -> Unit = {
        scope.launch(block = TopAppBarImageActionWithLoadingOnClickWithLoadingClosure1x1x1(onClick, loading))
    }

    IconButton(
        onClick = clickAction,
        modifier = modifier
            .clip(TalroMexTheme.shapes.circle)
            .background(TalroMexTheme.colors.backgroundGray10)
            .size(size)
    ) {
        if (loading.value) {
            // Consumes clicks while loading
            Box(
                modifier = Modifier
                    .clickableSingle(
                        interactionSource = null,
                        indication = null,
                        onClick = {},
                    )
            ) {
                Spinner(
                    Modifier.align(Alignment.Center),
                    6.dp,
                    TalroMexTheme.colors.foregroundGray100,
                )
            }
        } else {
            Image(
                painter = painterResource(
                    id = asset.drawableResId
                ),
                contentDescription = contentDescription,
                colorFilter = colorFilter,
            )
        }
    }
}

/**
 * A one-line text button: a label that does not fit is truncated with an ellipsis, and the gray
 * fill is clipped to the inner shape. Padding comes after clickable, so the padded area also takes
 * clicks, and the ripple is unbounded.
 */
@Composable
public fun RowScope.TextAction(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(TalroMexTheme.shapes.inner)
            .background(TalroMexTheme.colors.backgroundGray10)
            .clickable(
                interactionSource = null,
                indication = ripple(bounded = false),
            ) { onClick() }
            .padding(horizontal = SpacingTokens.spacing3, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = TalroMexTheme.colors.foregroundGray100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TalroMexTheme.typography.bodySStrong,
        )
    }
}

/**
 * The slot-lambda overload can be called only inside a ColumnScope, which is why each preview
 * wraps it in Column. The container is transparent, so whatever is drawn behind the bar shows
 * through; this overload sets no background or status bar color.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ColumnScope.TopAppBar(
    modifier: Modifier = Modifier,
    titleContent: @Composable ColumnScope.() -> Unit = {},
    navigationIcon: (@Composable RowScope.() -> Unit)? = null,
    actionsContent: @Composable RowScope.() -> Unit = {},
) {
    CenterAlignedTopAppBar(
        title = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                titleContent()
            }
        },
        modifier = modifier,
        navigationIcon = {
            Row {
                // The leading spacer is composed even when navigationIcon is null, so the left
                // inset stays the same either way.
                Spacer(modifier = Modifier.width(SpacingTokens.spacing3))
                if (navigationIcon != null) {
                    navigationIcon()
                }
            }
        },
        actions = {
            actionsContent()
            Spacer(modifier = Modifier.width(SpacingTokens.spacing3))
        },
        colors = MaterialTopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Transparent,
        ),
    )
}

/**
 * Previews follow the system dark mode setting through isSystemInDarkTheme.
 */
@Preview
@Composable
private fun TopAppBarBackPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            TopAppBar(
                titleContent = { TopAppBarTitle(text = "Title") },
                navigationIcon = { TextAction(text = "Back", onClick = {}) },
            )
        }
    }
}

/**
 * Shows the title column with a title too long for one line above a subtitle.
 */
@Preview
@Composable
private fun TopAppBarWithLongTitlePreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            TopAppBar(
                titleContent = {
                    TopAppBarTitle(text = "A very long title that does not fit on a single line")
                    TopAppBarSubtitle(text = "Subtitle")
                },
            )
        }
    }
}

@Preview
@Composable
private fun TopAppBarTextActionPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            TopAppBar(
                titleContent = { TopAppBarTitle(text = "Title") },
                actionsContent = { TextAction(text = "Action", onClick = {}) },
            )
        }
    }
}

@Preview
@Composable
private fun TopAppBarPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            TopAppBar(
                titleContent = {
                    TopAppBarTitle(text = "Title")
                    TopAppBarSubtitle(text = "Subtitle")
                },
            )
        }
    }
}

/**
 * The top bar of a screen: the title centered between the navigation actions and the actions, on
 * [backgroundColor], which the status bar takes too when a [systemUiController] is given. With a
 * [scrollState] or [lazyListState] a divider fades in under the bar once the content is scrolled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun TopAppBar(
    title: @Composable TopAppBarTitleScope.() -> Unit = {},
    scrollState: ScrollState? = null,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState? = null,
    systemUiController: SystemUiController? = null,
    backgroundColor: Color = TalroMexTheme.colors.backgroundBar,
    navigationIcon: (@Composable TopAppBarNavigationActionsScope.() -> Unit)? = null,
    navigationActions: (@Composable TopAppBarNavigationActionsScope.() -> Unit)? = navigationIcon,
    actions: @Composable TopAppBarActionsScope.() -> Unit = {},
) {
    // The status bar color is set from SideEffect, which runs after each successful composition,
    // so it follows changes to backgroundColor. darkIcons is chosen by luminance: white (1.0)
    // gives dark icons and black (0.0) gives light ones.
    if (systemUiController != null) {
        SideEffect {
            systemUiController.setStatusBarColor(color = backgroundColor, darkIcons = backgroundColor.luminance() > 0.5F)
        }
    }
    // The background goes on the outer Column, behind both the transparent bar and the divider, so
    // they share backgroundColor.
    Column(modifier = modifier.background(backgroundColor)) {
        CenterAlignedTopAppBar(
            title = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Each slot runs on a scope object that wraps the Compose scope it receives,
                    // here the title Column's ColumnScope.
                    TopAppBarTitleScopeImpl(this).title()
                }
            },
            navigationIcon = {
                Row {
                    // Same leading inset as the ColumnScope.TopAppBar above.
                    Spacer(modifier = Modifier.width(SpacingTokens.spacing3))
                    // navigationActions defaults to navigationIcon, so either parameter works. If
                    // a caller sets navigationActions, navigationIcon is ignored, and with both
                    // null only the spacer is composed.
                    if (navigationActions != null) {
                        TopAppBarNavigationActionsScopeImpl(this).navigationActions()
                    }
                }
            },
            actions = {
                TopAppBarActionsScopeImpl(this).actions()
                Spacer(modifier = Modifier.width(SpacingTokens.spacing3))
            },
            colors = MaterialTopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent,
            ),
        )
        // Only one divider is added: when both states are given, scrollState takes precedence and
        // lazyListState is not used.
        if (scrollState != null) {
            DividerOnScrollTop(scrollableState = scrollState)
        } else if (lazyListState != null) {
            DividerOnScrollTop(scrollableState = lazyListState)
        }
    }
}

/**
 * TopAppBarTitle and TopAppBarSubtitle are plain Text calls that differ only in their default
 * style from TopAppBarDefaults. As ColumnScope extensions they stack vertically in the centered
 * title column.
 */
@Composable
public fun ColumnScope.TopAppBarTitle(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TopAppBarDefaults.titleStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        style = style,
    )
}

/**
 * Defaults to subtitleStyle; placed after TopAppBarTitle, it renders below the title, as in the
 * previews.
 */
@Composable
public fun ColumnScope.TopAppBarSubtitle(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TopAppBarDefaults.subtitleStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        style = style,
    )
}
