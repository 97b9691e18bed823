/*
 * Builds the header for a modal bottom sheet: three public overloads each put the private row
 * (close button and title) in a Column and draw a divider under it. Their close button launches a
 * coroutine that first suspends on sheetState.hide() and only then calls onBottomSheetClosed, so
 * the caller hears about the close after the sheet has hidden. The ScrollState and LazyListState
 * overloads hand their state to DividerOnScrollTop. The third overload draws a plain Divider and
 * adds bottom padding. The file-level opt-in is needed because SheetState is experimental
 * Material3 API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package dk.talromex.screens.composables.bottomsheets

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.launch

/**
 * A top bar for a modal bottom sheet containing a close button and a title,
 * followed by a [DividerOnScrollTop] for [scrollState].
 *
 * @param onBottomSheetClosed called after [sheetState] has been hidden by the close button
 * @param title of the [ScreenModalBottomSheetTopBar]
 */
@Composable
fun ScreenModalBottomSheetTopBar(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    scrollState: ScrollState,
    title: String?,
) {
    // The scope is bound to this composable, so if the top bar leaves composition while hide() is
    // still suspended, the coroutine is cancelled and onBottomSheetClosed is never reached.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier) {
        ScreenModalBottomSheetTopBar(
            title = title,
            onClose = {
                scope.launch {
                    // Hiding comes before the callback, so the caller can drop the sheet from its
                    // state without cutting the hide animation short.
                    sheetState.hide()
                    onBottomSheetClosed()
                }
            },
        )
        // Unlike the plain Divider overload, the divider here depends on the scroll position of
        // the sheet's content.
        DividerOnScrollTop(scrollState)
    }
}

/**
 * A top bar for a modal bottom sheet containing a close button and a title,
 * followed by a [DividerOnScrollTop] for [lazyListState].
 *
 * @param onBottomSheetClosed called after [sheetState] has been hidden by the close button
 * @param title of the [ScreenModalBottomSheetTopBar]
 */
@Composable
fun ScreenModalBottomSheetTopBar(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    lazyListState: LazyListState,
    title: String?,
) {
    // Same close sequence as the ScrollState overload: hide first, then notify.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier) {
        ScreenModalBottomSheetTopBar(
            title = title,
            onClose = {
                scope.launch {
                    sheetState.hide()
                    onBottomSheetClosed()
                }
            },
        )
        // For sheets whose content is a lazy list rather than a scrolling Column.
        DividerOnScrollTop(lazyListState)
    }
}

/**
 * Variant for content that does not scroll: it always shows a Divider and adds
 * SpacingTokens.spacing2 of bottom padding, which the scroll-aware overloads do not add.
 */
@Composable
fun ScreenModalBottomSheetTopBar(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    title: String?,
) {
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .padding(
                bottom = SpacingTokens.spacing2
            )
    ) {
        ScreenModalBottomSheetTopBar(
            title = title,
            onClose = {
                scope.launch {
                    sheetState.hide()
                    onBottomSheetClosed()
                }
            },
        )
        Divider()
    }
}

/**
 * Row with an optional close button and the title; the close button is only shown when [onClose] is not null.
 */
@Composable
private fun ScreenModalBottomSheetTopBar(
    title: String?,
    onClose: (() -> Unit)?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(SpacingTokens.spacing4),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The public overloads always pass a lambda; only a direct call with null, as in one
        // preview, leaves the title alone at the start of the row.
        if (onClose != null) {
            // The fill is drawn with RectangleShape because the preceding clip already cuts the
            // button to the theme's circle shape.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .clip(TalroMexTheme.shapes.circle)
                    .background(
                        color = TalroMexTheme.colors.backgroundGray10,
                        shape = RectangleShape,
                    )
                    .size(40.dp)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        // A null title becomes empty text, so the row keeps its padding and height even without a
        // title.
        Text(
            text = title ?: "",
            style = TalroMexTheme.typography.titleS
        )
    }
}

/**
 * The previews call the private row directly, so they show no divider and need no SheetState.
 */
@Preview
@Composable
private fun ScreenModalBottomSheetTopBarPreviewCloseOnly() {
    TalroMexThemePreview {
        ScreenModalBottomSheetTopBar(title = null, onClose = {})
    }
}

@Preview
@Composable
private fun ScreenModalBottomSheetTopBarPreviewTitle() {
    TalroMexThemePreview {
        ScreenModalBottomSheetTopBar(title = "Title", onClose = {})
    }
}

@Preview
@Composable
private fun ScreenModalBottomSheetTopBarPreviewTitleNoClose() {
    TalroMexThemePreview {
        // The only preview with onClose null, showing the row without the close button.
        ScreenModalBottomSheetTopBar(title = "Title", onClose = null)
    }
}

@Preview
@Composable
private fun ScreenModalBottomSheetTopBarPreviewTitleSubtitle() {
    TalroMexThemePreview {
        // A long title checks how the text wraps next to the fixed 40 dp button.
        ScreenModalBottomSheetTopBar(title = "A longer title that may wrap onto a second line", onClose = {})
    }
}
