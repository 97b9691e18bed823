/*
 * Builds a bottom app bar in Compose: a column that paints its background colour, optionally pads
 * itself for the navigation bar insets, and stacks caller content, a fixed spacer, then actions.
 * The three scroll-state overloads have no content parameter; each fills the base version's
 * content slot with a call to DividerOnScrollBottom for its state. A private preview renders the
 * base version inside the theme.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.composables.web.LinkText
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

@Composable
fun BottomAppBar(
    modifier: Modifier = Modifier,
    applyNavigationBarsPadding: Boolean = true,
    containerColor: Color = BottomAppBarDefaults.containerColor,
    content: @Composable ColumnScope.() -> Unit = {},
    actions: @Composable () -> Unit = {},
) {
    // The background comes before the inset padding in the modifier chain, so the colour fills the
    // area under the navigation bar while the children are pushed above it; with
    // applyNavigationBarsPadding false no insets are added.
    Column(
        modifier = modifier
            .background(containerColor, RectangleShape)
            .then(if (applyNavigationBarsPadding) Modifier.navigationBarsPadding() else Modifier),
    ) {
        content()
        // The spacer is always emitted, so even with empty content and actions the bar is at least
        // spacing1 tall plus any insets.
        Spacer(Modifier.height(SpacingTokens.spacing1))
        actions()
    }
}

/**
 * Callers of this overload cannot supply their own content, because the content slot holds only
 * the divider for listScrollState.
 */
@Composable
fun BottomAppBar(
    listScrollState: LazyListState,
    modifier: Modifier = Modifier,
    applyNavigationBarsPadding: Boolean = true,
    containerColor: Color = BottomAppBarDefaults.containerColor,
    actions: @Composable () -> Unit = {},
) {
    BottomAppBar(
        modifier = modifier,
        applyNavigationBarsPadding = applyNavigationBarsPadding,
        containerColor = containerColor,
        content = { DividerOnScrollBottom(listScrollState) },
        actions = actions,
    )
}

@Composable
fun BottomAppBar(
    contentScrollState: ScrollState,
    modifier: Modifier = Modifier,
    applyNavigationBarsPadding: Boolean = true,
    containerColor: Color = BottomAppBarDefaults.containerColor,
    actions: @Composable () -> Unit = {},
) {
    // Same layout as the list variant, with the divider driven by a ScrollState.
    BottomAppBar(
        modifier = modifier,
        applyNavigationBarsPadding = applyNavigationBarsPadding,
        containerColor = containerColor,
        content = { DividerOnScrollBottom(contentScrollState) },
        actions = actions,
    )
}

/**
 * The grid state is accepted under the name topBarState and handed on unchanged.
 */
@Composable
fun BottomAppBar(
    topBarState: LazyGridState,
    modifier: Modifier = Modifier,
    applyNavigationBarsPadding: Boolean = true,
    containerColor: Color = BottomAppBarDefaults.containerColor,
    actions: @Composable () -> Unit = {},
) {
    // Same layout, with the divider driven by the LazyGridState.
    BottomAppBar(
        modifier = modifier,
        applyNavigationBarsPadding = applyNavigationBarsPadding,
        containerColor = containerColor,
        content = { DividerOnScrollBottom(topBarState) },
        actions = actions,
    )
}

@ScreenPreview
@Composable
private fun TopAppBarTextActionPreview() {
    // The dark flag follows the system setting, so the preview shows whichever theme the device is
    // using.
    TalroMexTheme(isSystemInDarkTheme()) {
        BottomAppBar(
            content = { LinkText(text = "Link 1", onClick = {}) },
            actions = { LinkText(text = "Link 2", onClick = {}) }
        )
    }
}
