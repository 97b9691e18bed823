package dk.talromex.components.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.SpacingTokens

/**
 * How many items before the end of the list the next page is asked for.
 */
private const val LOAD_MORE_ITEMS_THRESHOLD = 3

/**
 * A LazyColumn that asks for the next page: once the list is scrolled to within a few items of
 * its end while [hasPagination] says more pages exist, [paginationAction] is called, and while
 * [isPaginating] a spinner closes the list. A new [model] (the page data shown) re-arms the check.
 */
@Composable
fun PaginatedLazyColumn(
    model: Any?,
    isPaginating: Boolean,
    hasPagination: Boolean,
    paginationAction: () -> Unit,
    lazyListState: LazyListState = rememberLazyListState(),
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val nearEnd by remember(lazyListState) {
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf false
            lastVisibleIndex >= layoutInfo.totalItemsCount - 1 - LOAD_MORE_ITEMS_THRESHOLD
        }
    }
    LaunchedEffect(nearEnd, model, hasPagination, isPaginating) {
        if (nearEnd && hasPagination && !isPaginating) {
            paginationAction()
        }
    }
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
        horizontalAlignment = horizontalAlignment,
        userScrollEnabled = userScrollEnabled,
    ) {
        content()
        if (isPaginating) {
            item(key = "paginated_lazy_column_spinner", contentType = "paginated_lazy_column_spinner") {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = SpacingTokens.spacing4),
                    contentAlignment = Alignment.Center,
                ) {
                    Spinner()
                }
            }
        }
    }
}
