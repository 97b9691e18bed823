/*
 * Shows text paragraphs in a screen-wide modal bottom sheet, laid out as a titled top bar, a
 * horizontally padded lazy list and a bottom area holding a scroll divider and caller content. The
 * single list state is shared by the top bar, the list and the divider, so they follow the same
 * scroll position. Each row's content comes from ParagraphItemsClosure3, which is passed the
 * paragraph list twice, an unspecified colour and the Url action callback.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.ParagraphItemsClosure3
import io.ktor.http.Url
import androidx.compose.ui.graphics.Color

/**
 * onParagraphAction defaults to a no-op lambda, and content defaults to an empty slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextParagraphsScreenModalBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    title: String?,
    paragraphs: List<Paragraph>,
    onParagraphAction: (Url) -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // The state is remembered across recompositions, so the scroll position survives them.
    val listState = rememberLazyListState()
    // With key = null, rows are identified by position. Because count is paragraphs.size, an empty
    // list renders no rows and leaves only the vertical padding.
    ScreenModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        topBar = {
            ScreenModalBottomSheetTopBar(
                onBottomSheetClosed = onDismiss,
                sheetState = sheetState,
                lazyListState = listState,
                title = title,
            )
        },
        content = {
            LazyColumn(
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
                state = listState,
                contentPadding = PaddingValues(
                    vertical = SpacingTokens.spacing4,
                ),
                content = {
                    items(
                        count = paragraphs.size,
                        key = null,
                        // Every paragraph shares the same content type.
                        contentType = { index ->
                            paragraphs[index]
                            "paragraph_view"
                        },
                        itemContent = ParagraphItemsClosure3(paragraphs, Color.Unspecified, paragraphs, onParagraphAction),
                    )
                },
            )
        },
        bottomContent = {
            DividerOnScrollBottom(listState)
            content()
        },
    )
}
