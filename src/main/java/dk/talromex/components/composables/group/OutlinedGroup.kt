/*
 * Draws outlined groups of rows. OutlinedGroup wraps a whole column of content in one rounded,
 * bordered box, while outlinedGroupItemsIndexed adds each list element to a LazyListScope as its
 * own lazy item. The DrawScope helpers each draw one piece of an outline around a single row: a
 * full rounded rectangle for a lone row, the sides plus rounded top for a first row, the sides
 * plus rounded bottom for a last row, and bare sides for rows in between. Stacked top, middle and
 * bottom pieces join into one continuous outline. The previews render both forms with and without
 * background colors.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Puts all contents inside one outline, so the whole group is a single composable rather than one
 * lazy item per row.
 */
@Composable
public fun OutlinedGroup(
    modifier: Modifier = Modifier,
    outerBackgroundColor: Color = Color.Transparent,
    border: Borders.Border = GroupDefaults.outlinedBorder,
    innerBackgroundColor: Color = Color.Transparent,
    contents: @Composable ColumnScope.() -> Unit
) {
    // Modifier order sets the layout. The outer background comes before any padding, so it also
    // fills the spacing4 horizontal and spacing1 vertical margin around the outline. The clip and
    // border come after that padding and use the same outer shape, so the outline sits inside the
    // margin. The inner background comes after the clip, so it stays within the rounded shape. The
    // last padding insets the content by spacing2 from the top and bottom edges.
    Box(
        modifier = modifier
            .background(color = outerBackgroundColor, shape = RectangleShape)
            .padding(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing1
            )
            .clip(shape = TalroMexTheme.shapes.outer)
            .border(border, TalroMexTheme.shapes.outer)
            .background(color = innerBackgroundColor, shape = RectangleShape)
            .padding(vertical = SpacingTokens.spacing2)
    ) {
        // The Box only carries the modifiers, and the Column gives contents its ColumnScope so the
        // children stack vertically.
        Column {
            contents()
        }
    }
}

/**
 * Uncolored single-box preview: both backgrounds stay transparent, so only the border and text
 * show.
 */
@Preview
@Composable
private fun OutlinedGroupPreviewUncolored() {
    // Passes the system dark-mode flag, so the preview follows the device setting.
    TalroMexTheme(isSystemInDarkTheme()) {
        OutlinedGroup {
            BasicText(text = "Bread")
        }
    }
}

@Preview
@Composable
private fun OutlinedGroupItemsIndexedPreviewUncolored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // Reads the default border once and hands the same value to every lazy item.
        val outlinedBorder = GroupDefaults.outlinedBorder
        LazyColumn {
            // Six rows with the index ignored, so the preview shows how the per-row pieces line up
            // into one group.
            outlinedGroupItemsIndexed(
                items = listOf(
                    "minuman paket",
                    "minuman kecil",
                    "minuman reuse",
                    "makanan kecil",
                    "makanan sedang",
                    "makanan besar"
                ),
                border = outlinedBorder
            ) { _, label ->
                BasicText(
                    text = label,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Colored single-box preview.
 */
@Preview
@Composable
private fun OutlinedGroupPreviewColored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // Light gray shows the outer margin band, and white shows the area inside the rounded
        // outline.
        OutlinedGroup(
            outerBackgroundColor = Color.LightGray,
            innerBackgroundColor = Color.White
        ) {
            BasicText(text = "Bread")
        }
    }
}

/**
 * Colored lazy preview, the per-row counterpart of the colored single-box preview.
 */
@Preview
@Composable
private fun OutlinedGroupItemsIndexedPreviewColored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        val outlinedBorder = GroupDefaults.outlinedBorder
        LazyColumn {
            // Same six labels as the uncolored lazy preview, now with both background colors, so
            // the margin and inner fill can be compared row by row.
            outlinedGroupItemsIndexed(
                items = listOf(
                    "minuman paket",
                    "minuman kecil",
                    "minuman reuse",
                    "makanan kecil",
                    "makanan sedang",
                    "makanan besar"
                ),
                border = outlinedBorder,
                outerBackgroundColor = Color.LightGray,
                innerBackgroundColor = Color.White
            ) { _, label ->
                BasicText(
                    text = label,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Adds a list of items shown as the rows of an outlined group.
 *
 * @param items the data set
 * @param border the border drawn around the group
 * @param outerBackgroundColor the background behind the group
 * @param innerBackgroundColor the background inside the group
 * @param key a factory of stable and unique keys representing the item. Using the same key
 *   for multiple items in the list is not allowed. If null is passed the position in the list
 *   will represent the key.
 * @param contentType a factory of the content types for the item. The item compositions of
 *   the same type could be reused more efficiently. Note that null is a valid type and items of
 *   such type will be considered compatible.
 * @param itemContent the content displayed by a single item
 */
public fun <T> LazyListScope.outlinedGroupItemsIndexed(
    items: List<T>,
    border: Borders.Border,
    outerBackgroundColor: Color = Color.Transparent,
    innerBackgroundColor: Color = Color.Transparent,
    key: ((index: Int, item: T) -> Any)? = null,
    contentType: (index: Int, item: T) -> Any? = OutlinedGroupOutlinedGroupItemsIndexedClosure,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) = items(
    count = items.size,
    key = key?.let { { index: Int -> key(index, items[index]) } },
    contentType = OutlinedGroupClosure2(contentType as (Int, Any?) -> Any?, items),
    itemContent = OutlinedGroupClosure3(
        items,
        items,
        border,
        outerBackgroundColor.value,
        innerBackgroundColor.value,
        itemContent as @Composable LazyItemScope.(index: Int, item: Any?) -> Unit
    )
)

/**
 * Outline for a group with only one row. drawRoundRect is called without topLeft or size, so it
 * covers the whole draw area. The stroke is centered on the bounds, so half of borderWidthInPixels
 * falls outside them.
 */
public fun DrawScope.onDrawBorderOutlinedGroupSingleRow(
    border: Borders.Border,
    borderWidthInPixels: Float,
    cornerSizeInPixels: Float
) {
    drawRoundRect(
        color = border.color,
        cornerRadius = CornerRadius(
            x = cornerSizeInPixels,
            y = cornerSizeInPixels
        ),
        style = Stroke(
            width = borderWidthInPixels
        )
    )
}

/**
 * Outline for a first row: left side, rounded top and right side, open at the bottom so the next
 * row's sides continue it. Arc angles are in degrees, measured clockwise from 3 o'clock. The left
 * arc (180 to 270) runs from (0, r) to (r, 0), and the right arc (270 to 360) runs from (w - r, 0)
 * to (w, r), so every line meets an arc end. For example, with w = 200 and r = 8, the top line
 * runs from x = 8 to x = 192, and the right arc's 16-pixel box starts at x = 184.
 */
public fun DrawScope.onDrawBorderOutlinedGroupTopRow(
    border: Borders.Border,
    borderWidthInPixels: Float,
    cornerSizeInPixels: Float
) {
    // left vertical line
    drawLine(
        color = border.color,
        start = Offset(x = 0f, y = size.height),
        end = Offset(x = 0f, y = cornerSizeInPixels),
        strokeWidth = borderWidthInPixels
    )
    // top left inner arc
    drawArc(
        color = border.color,
        startAngle = 180f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(x = 0f, y = 0f),
        size = Size(
            width = cornerSizeInPixels * 2f,
            height = cornerSizeInPixels * 2f
        ),
        style = Stroke(width = borderWidthInPixels)
    )
    // top horizontal inner line
    drawLine(
        color = border.color,
        start = Offset(x = cornerSizeInPixels, y = 0f),
        end = Offset(x = size.width - cornerSizeInPixels, y = 0f),
        strokeWidth = borderWidthInPixels
    )
    // top right inner arc
    drawArc(
        color = border.color,
        startAngle = 270f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(x = size.width - cornerSizeInPixels * 2f, y = 0f),
        size = Size(
            width = cornerSizeInPixels * 2f,
            height = cornerSizeInPixels * 2f
        ),
        style = Stroke(width = borderWidthInPixels)
    )
    // right vertical line
    drawLine(
        color = border.color,
        start = Offset(x = size.width, y = cornerSizeInPixels),
        end = Offset(x = size.width, y = size.height),
        strokeWidth = borderWidthInPixels
    )
}

/**
 * Outline for a last row, the mirror of the first-row outline and open at the top. The right arc
 * (0 to 90) ends at (w - r, h), and the left arc (90 to 180) runs from (r, h) to (0, h - r). Both
 * sides therefore stop r pixels above the bottom edge, where the arcs take over. With h = 48 and r
 * = 8, the sides end at y = 40, and the arc boxes start at y = 32.
 */
public fun DrawScope.onDrawBorderOutlinedGroupBottomRow(
    border: Borders.Border,
    borderWidthInPixels: Float,
    cornerSizeInPixels: Float
) {
    // right vertical line
    drawLine(
        color = border.color,
        start = Offset(x = size.width, y = 0f),
        end = Offset(x = size.width, y = size.height - cornerSizeInPixels),
        strokeWidth = borderWidthInPixels
    )
    // bottom right inner arc
    drawArc(
        color = border.color,
        startAngle = 0f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(x = size.width - cornerSizeInPixels * 2f, y = size.height - cornerSizeInPixels * 2f),
        size = Size(
            width = cornerSizeInPixels * 2f,
            height = cornerSizeInPixels * 2f
        ),
        style = Stroke(width = borderWidthInPixels)
    )
    // bottom horizontal inner line
    drawLine(
        color = border.color,
        start = Offset(x = size.width - cornerSizeInPixels, y = size.height),
        end = Offset(x = cornerSizeInPixels, y = size.height),
        strokeWidth = borderWidthInPixels
    )
    // bottom left inner arc
    drawArc(
        color = border.color,
        startAngle = 90f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(x = 0f, y = size.height - cornerSizeInPixels * 2f),
        size = Size(
            width = cornerSizeInPixels * 2f,
            height = cornerSizeInPixels * 2f
        ),
        style = Stroke(width = borderWidthInPixels)
    )
    // left vertical line
    drawLine(
        color = border.color,
        start = Offset(x = 0f, y = 0f),
        end = Offset(x = 0f, y = size.height - cornerSizeInPixels),
        strokeWidth = borderWidthInPixels
    )
}

/**
 * Outline for a row between the first and last: only the two sides, running the full height. It
 * needs no corner size because it has no curves.
 */
public fun DrawScope.onDrawBorderOutlinedGroupMiddleRow(
    border: Borders.Border,
    borderWidthInPixels: Float
) {
    // left vertical line
    drawLine(
        color = border.color,
        start = Offset(x = 0f, y = 0f),
        end = Offset(x = 0f, y = size.height),
        strokeWidth = borderWidthInPixels
    )
    // right vertical line
    drawLine(
        color = border.color,
        start = Offset(x = size.width, y = 0f),
        end = Offset(x = size.width, y = size.height),
        strokeWidth = borderWidthInPixels
    )
}
