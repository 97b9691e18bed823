/*
 * Shows a list of single-choice items in a screen-wide modal bottom sheet, with a titled top bar
 * above the list and caller content below it. One lazy list state is shared by the top bar, the
 * list and the bottom divider, so all three track the same scroll position. A dismiss from the
 * sheet and a close from the top bar both go to onDismiss.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.singleChoiceItemsIndexed
import dk.talromex.domain.model.SingleChoiceItem

/**
 * The content slot is drawn after the divider in the bottom area and defaults to nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleChoiceItemsScreenModalBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    title: String?,
    items: List<SingleChoiceItem>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // The state is remembered across recompositions, so the scroll position survives them, and
    // each sheet instance owns its own.
    val listState = rememberLazyListState()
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
                state = listState,
                contentPadding = PaddingValues(
                    vertical = SpacingTokens.spacing2,
                ),
                content = remember(items, selectedIndex, onItemSelected) {
                    {
                        // The builder lambda is remembered with items, selectedIndex and
                        // onItemSelected as keys, so LazyColumn gets the same instance until one
                        // of them changes. A caller that passes a fresh onItemSelected lambda on
                        // every recomposition gets a new builder each time.
                        singleChoiceItemsIndexed(items, selectedIndex, onItemSelected)
                    }
                },
            )
        },
        bottomContent = {
            DividerOnScrollBottom(listState)
            content()
        },
    )
}
