package dk.talromex.components.composables.group

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.group.GroupDefaults.cornerSize
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens.spacing1
import dk.talromex.components.theme.SpacingTokens.spacing4
import dk.talromex.components.theme.SpacingTokens.spacing6
import dk.talromex.components.theme.SpacingTokens.spacing5

/**
 * Composable function for displaying a card group.
 *
 * @param modifier The modifier for the CardGroup composable.
 * @param color The background color of the CardGroup. Default: Color.Transparent.
 * @param content The content to be displayed inside the CardGroup.
 *
 */
@Composable
public fun CardGroup(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    content: @Composable ColumnScope.() -> Unit
) {
    // The padding comes before the clip, so the spacing sits outside the rounded shape. The clip
    // comes before the background, so the rectangle fill is cut to the outer corners. If clip and
    // background were swapped, the corners would not be rounded.
    Box(
        modifier = modifier
            .then(Modifier.padding(horizontal = spacing4, vertical = spacing1))
            .clip(
                TalroMexTheme.shapes.outer
            )
            .background(color, RectangleShape)
    ) {
        // The Column gives the content its ColumnScope receiver and stacks the children vertically
        // inside the clipped box.
        Column {
            content()
        }
    }
}


@PreviewLightDark
@Composable
private fun CardGroupPreviewUncolored() {
    // The theme follows the system mode, so each of the light and dark previews renders with
    // matching colours.
    TalroMexTheme(isSystemInDarkTheme()) {
        CardGroup {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = spacing6)

            ) {
                Text(
                    "Card Group Default Content",
                    style = TalroMexTheme.typography.bodyL,
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun CardGroupPreviewColored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // This variant checks that a solid fill is clipped to the rounded outer shape.
        CardGroup(color = Color.Red) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = spacing6),
                horizontalArrangement = Arrangement.Center

            ) {
                Text(
                    "Card Group Red 60",
                    style = TalroMexTheme.typography.bodyL,
                    color = Color.White
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun CardGroupItemsIndexedPreviewUncolored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // Only horizontal content padding is set, because the first and last items already add
        // their own vertical spacing.
        LazyColumn(contentPadding = PaddingValues(spacing5, 0.dp)) {
            // The lambda's first parameter is the index and is ignored; the second, named index
            // here, is the item string. Keys are therefore "Default", "" and "One Item", which
            // must stay distinct because a lazy list does not allow duplicate keys.
            cardGroupItemsIndexed(listOf("Default", "", "One Item"), key = { _, index -> index }) { index, data ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing6)
                ) {
                    Text(
                        "Card Group Item Default $data",
                        style = TalroMexTheme.typography.bodyL,
                        color = Color.Black,
                    )
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun CardGroupItemsIndexedPreviewColored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        LazyColumn(contentPadding = PaddingValues(spacing5, 0.dp)) {
            // With five items, index 0 gets rounded top corners, index 4 gets rounded bottom
            // corners, and indices 1 to 3 stay rectangular. Together they read as one card.
            cardGroupItemsIndexed(
                listOf("Red", "Blue", "White", "Green", ""),
                backgroundColor = { Color.Red },
                key = { _, index ->
                    index.toString()
                }
            ) { _, data ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing6)
                ) {
                    Text(
                        "Card Group Item $data",
                        style = TalroMexTheme.typography.bodyL,
                        color = Color.White,
                    )
                }
            }
        }
    }
}

/**
 * Composable function for displaying multiple items in a card group, with support for indexing.
 * Based on the implementation of the LazyListScope.
 *
 * @param items The list of items to be displayed in the card group.
 * @param backgroundColor The background color of the card group.
 * @param key The key function used to uniquely identify each item. Using the key is recommended to reduce unnecessary recompositions and improve performance. Otherwise, the index will be used as the key.
 * @param contentType The contentType of the card group items. Item with same type may be consider for reuse otherwise item with different types can not be reused.
 * @param itemContent The composable function that defines the content of each item in the card group.
 *
 */
public fun <T> LazyListScope.cardGroupItemsIndexed(
    items: List<T>,
    backgroundColor: @Composable () -> Color = { Color.Transparent },
    key: ((index: Int, data: T) -> Any)? = null,
    contentType: (index: Int, data: T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, data: T) -> Unit
) = items(
    count = items.size,
    key = key?.let { key -> { index: Int -> key(index, items[index]) } },
    contentType = { index -> contentType(index, items[index]) },
    itemContent = {
        val item = items[it]
        val padding = if (items.size == 1) {
            // Single item
            PaddingValues(spacing4, spacing1, spacing4, spacing1) to RoundedCornerShape(
                cornerSize
            )
        } else if (it == 0) {
            //First item
            PaddingValues(start = spacing4, top = spacing1, end = spacing4) to RoundedCornerShape(
                topStart = cornerSize,
                topEnd = cornerSize,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            )
        } else if (it == items.lastIndex) {
            //Last item
            PaddingValues(start = spacing4, end = spacing4, bottom = spacing1) to RoundedCornerShape(bottomStart = cornerSize, bottomEnd = cornerSize)
        } else {
            //Middle
            PaddingValues(start = spacing4, end = spacing4) to RectangleShape
        }
        val cardBackgroundColor = backgroundColor()

        Box(
            modifier = Modifier
                .animateItem()
                .padding(padding.first)
                .clip(padding.second)
                .drawBehind { drawRect(cardBackgroundColor, size = size) }
        ) {
            // The content is drawn inside the clipped box, so it is cut to the item's corner shape
            // and sits above the fill from drawBehind. A single-item list takes the first branch
            // and gets all four corners rounded, not just the top or bottom pair.
            itemContent(it, item)
        }
    }
)
