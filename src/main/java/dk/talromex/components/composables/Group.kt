package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview

import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders.Border
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Wraps a list of content composables into a group providing a background.
 * The list will be vertically centered.
 *
 * @param modifier Modifier to be applied to Group
 * @param backgroundColor the background color of Group
 * @param content the content of the Group
 */
@Composable
fun Group(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background is applied to the box, so it fills the full area the caller's modifier gives,
    // not just the column's content.
    Box(modifier.background(backgroundColor)) {
        // Arrangement.Center centres the children only when the column is taller than they are;
        // otherwise they simply stack in order.
        Column(
            verticalArrangement = Arrangement.Center,
            content = content,
        )
    }
}

/**
 * Wraps a list of content composables into a group providing a background
 * and proper padding. Additionally the list will be outlined by a border.
 * The list will be vertically centered.
 *
 * @param modifier the modifier to be applied to the group
 * @param outerBackgroundColor the background color of the outer box
 * @param border the border of the group
 * @param innerBackgroundColor the background color of the inner box
 * @param content the content of the group
 */
@Composable
fun OutlinedGroup(
    modifier: Modifier = Modifier,
    outerBackgroundColor: Color = Color.Unspecified,
    border: Border = GroupDefaults.outlinedBorder,
    innerBackgroundColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Modifier order matters: the outer background fills the whole box including the outer
    // padding, then clip and border apply to the inset area only, so the inner background and the
    // vertical padding stay inside the rounded shape. Moving clip after the inner background would
    // let that colour bleed past the corners.
    Box(
        modifier = modifier
            .background(outerBackgroundColor)
            .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1)
            .clip(TalroMexTheme.shapes.outer)
            .border(border, TalroMexTheme.shapes.outer)
            .background(innerBackgroundColor)
            .padding(vertical = SpacingTokens.spacing2),
    ) {
        // Same centring as in Group; the column sits inside the clipped, bordered area, so content
        // is drawn within the rounded outline.
        Column(
            verticalArrangement = Arrangement.Center,
            content = content,
        )
    }
}

@Preview
@Composable
private fun GroupPreviewColored() {
    // The theme follows the system dark setting, so each preview renders in whichever mode the
    // preview host reports.
    TalroMexTheme(isSystemInDarkTheme()) {
        // The modifier background is drawn under the backgroundColor of the box; with both set,
        // only the backgroundColor shows, because it covers the same area.
        Group(
            modifier = Modifier.background(TalroMexTheme.colors.backgroundBlue20),
            backgroundColor = TalroMexTheme.colors.backgroundBlue60,
        ) {
            Text(
                text = "Item 1",
            )
            Text(
                text = "Item 2",
            )
            Text(
                text = "Item 3",
            )
        }
    }
}

@Preview
@Composable
private fun GroupPreviewUncolored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // With no background colour the group shows no fill of its own; this preview shows the
        // plain layout.
        Group {
            Text(
                text = "Item 1",
            )
            Text(
                text = "Item 2",
            )
            Text(
                text = "Item 3",
            )
        }
    }
}

@Preview
@Composable
private fun OutlinedGroupPreviewColored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // The modifier background sits under the outer background, which covers the same area, so
        // the outer colour is what shows around the bordered inner area.
        OutlinedGroup(
            modifier = Modifier.background(TalroMexTheme.colors.backgroundBlue20),
            outerBackgroundColor = TalroMexTheme.colors.backgroundBlue60,
            innerBackgroundColor = TalroMexTheme.colors.backgroundGray0,
        ) {
            Text(
                text = "Item 1",
            )
            Text(
                text = "Item 2",
            )
            Text(
                text = "Item 3",
            )
        }
    }
}

@Preview
@Composable
private fun OutlinedGroupPreviewUncolored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // With default colours only the default outlined border and padding are visible.
        OutlinedGroup {
            Text(
                text = "Item 1",
            )
            Text(
                text = "Item 2",
            )
            Text(
                text = "Item 3",
            )
        }
    }
}

/**
 * Draws the borders of the top row of an outlined group, making the top left and top right corners
 * round. The size of the corners is defined by [cornerSizeInPixels].
 *
 * @param border the border
 * @param borderWidthInPixels the width of the border
 * @param cornerSizeInPixels the corner size
 */
fun DrawScope.onDrawBorderOutlinedGroupTopRow(border: Border, borderWidthInPixels: Float, cornerSizeInPixels: Float) {
    // Left border
    drawLine(
        color = border.color,
        start = Offset(0f, size.height),
        end = Offset(0f, cornerSizeInPixels),
        strokeWidth = borderWidthInPixels,
    )

    // Top left corner
    drawArc(
        color = border.color,
        startAngle = 180f,
        sweepAngle = 90f,
        useCenter = false,
        size = Size(cornerSizeInPixels * 2, cornerSizeInPixels * 2),
        style = Stroke(width = borderWidthInPixels),
    )

    // Top border
    drawLine(
        color = border.color,
        start = Offset(cornerSizeInPixels, 0f),
        end = Offset(size.width - cornerSizeInPixels, 0f),
        strokeWidth = borderWidthInPixels,
    )

    // Top right corner
    drawArc(
        color = border.color,
        startAngle = 270f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(size.width - cornerSizeInPixels * 2, 0f),
        size = Size(cornerSizeInPixels * 2, cornerSizeInPixels * 2),
        style = Stroke(width = borderWidthInPixels),
    )

    // Right border
    drawLine(
        color = border.color,
        start = Offset(size.width, cornerSizeInPixels),
        end = Offset(size.width, size.height),
        strokeWidth = borderWidthInPixels,
    )
}

/**
 * Draws the left and right borders of a middle row of an outlined group.
 *
 * @param border the border
 * @param borderWidthInPixels the width of the border
 */
fun DrawScope.onDrawBorderOutlinedGroupMiddleRow(border: Border, borderWidthInPixels: Float) {
    // Left border
    drawLine(
        color = border.color,
        start = Offset(0f, 0f),
        end = Offset(0f, size.height),
        strokeWidth = borderWidthInPixels,
    )

    // Right border
    drawLine(
        color = border.color,
        start = Offset(size.width, 0f),
        end = Offset(size.width, size.height),
        strokeWidth = borderWidthInPixels,
    )
}

/**
 * Draws the borders of the bottom row of an outlined group, making the bottom left and bottom right corners
 * round. The size of the corners is defined by [cornerSizeInPixels].
 *
 * @param border the border
 * @param borderWidthInPixels the width of the border
 * @param cornerSizeInPixels the corner size
 */
fun DrawScope.onDrawBorderOutlinedGroupBottomRow(
    border: Border,
    borderWidthInPixels: Float,
    cornerSizeInPixels: Float,
) {
    // Right border
    drawLine(
        color = border.color,
        start = Offset(size.width, 0f),
        end = Offset(size.width, size.height - cornerSizeInPixels),
        strokeWidth = borderWidthInPixels,
    )

    // Bottom right corner
    drawArc(
        color = border.color,
        startAngle = 0f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(size.width - cornerSizeInPixels * 2, size.height - cornerSizeInPixels * 2),
        size = Size(cornerSizeInPixels * 2, cornerSizeInPixels * 2),
        style = Stroke(width = borderWidthInPixels),
    )

    // Bottom border
    drawLine(
        color = border.color,
        start = Offset(size.width - cornerSizeInPixels, size.height),
        end = Offset(cornerSizeInPixels, size.height),
        strokeWidth = borderWidthInPixels,
    )

    // Bottom left corner
    drawArc(
        color = border.color,
        startAngle = 90f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(0f, size.height - cornerSizeInPixels * 2),
        size = Size(cornerSizeInPixels * 2, cornerSizeInPixels * 2),
        style = Stroke(width = borderWidthInPixels),
    )

    // Left border
    drawLine(
        color = border.color,
        start = Offset(0f, 0f),
        end = Offset(0f, size.height - cornerSizeInPixels),
        strokeWidth = borderWidthInPixels,
    )
}

/**
 * Draws borders for an outlined group with only one item.
 *
 * @param border the border
 * @param borderWidthInPixels the width of the border
 * @param cornerSizeInPixels the corner size
 */
fun DrawScope.onDrawBorderOutlinedGroupSingleRow(
    border: Border,
    borderWidthInPixels: Float,
    cornerSizeInPixels: Float,
) {
    // With no topLeft or size given, the rectangle covers the whole draw area, so one item gets
    // all four rounded corners and the full outline in a single call.
    drawRoundRect(
        color = border.color,
        cornerRadius = CornerRadius(x = cornerSizeInPixels),
        style = Stroke(width = borderWidthInPixels),
    )
}

/**
 * Adds [items] to the lazy list as the rows of an outlined group.
 *
 * @param items a List of objects that will be turned into item composables.
 * @param border the border of the group
 * @param outerBackgroundColor the outer background color
 * @param innerBackgroundColor the inner background color
 * @param key a factory of stable keys for the items, or null to use the default keys.
 * @param contentType a factory of the content types of the items, used by the composer to
 * find ranges of items with the same type, which can be reused more efficiently.
 * @param itemContent a composable block to define each item composable.
 *
 * @see LazyListScope.items
 */
fun <T> LazyListScope.outlinedGroupItemsIndexed(
    items: List<T>,
    border: Border,
    outerBackgroundColor: Color = Color.Unspecified,
    innerBackgroundColor: Color = Color.Unspecified,
    key: ((index: Int, item: T) -> Any)? = null,
    contentType: (index: Int, item: T) -> Any? = GroupOutlinedGroupItemsIndexedClosure,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    // Each index is handed to the closures together with the same list, so a row can tell from its
    // index whether it is the first, a middle or the last item of the group and pick its border
    // drawing to match.
    items(
        count = items.size,
        key = if (key == null) {
            null
        } else {
            // The key factory receives both index and item, so keys stay stable only if the
            // factory gives the same value for the same item wherever it sits.
            GroupClosure(key as (Int, Any?) -> Any, items)
        },
        contentType = GroupClosure2(contentType as (Int, Any?) -> Any?, items),
        itemContent = GroupClosure3(
            items,
            items,
            border,
            outerBackgroundColor,
            innerBackgroundColor,
            itemContent as @Composable LazyItemScope.(index: Int, item: Any?) -> Unit,
        ),
    )
}
