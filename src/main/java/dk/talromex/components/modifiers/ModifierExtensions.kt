/*
 * Extension functions that build Compose Modifier chains from theme values: clickables that are
 * added only when a callback exists, borders taken from Borders.Border values, a dashed outline,
 * and a fixed size from Sizes.Size. Each function returns a new modifier and keeps no state
 * between calls. The drawing modifiers call drawContent first, so their lines are painted over the
 * content.
 */
package dk.talromex.components.modifiers

import androidx.annotation.FloatRange
import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.Sizes

/**
 * Add clickable to modifier if an [onClick] function is defined
 */
fun Modifier.clickableOption(onClick: (() -> Unit)?) = this.then(
    with(Modifier) {
        // Inside with(Modifier), this is the empty Modifier, so the clickable starts a fresh
        // chain. When onClick is null, the empty Modifier is passed to then, which leaves the
        // receiver unchanged.
        onClick?.let {
            this.clickable(
                onClick = onClick
            )
        } ?: this
    }
)

/**
 * Add shape to border
 */
fun Modifier.border(
    border: Borders.Border,
    shape: Shape
) = this.border(
    width = border.width,
    color = border.color,
    shape = shape
)

/**
 * Draws a line of the border's width and colour along each side that is given, inside the bounds;
 * a null side gets no line. Start and end follow the layout direction.
 */
fun Modifier.border(
    start: Borders.Border? = null,
    top: Borders.Border? = null,
    end: Borders.Border? = null,
    bottom: Borders.Border? = null,
) = this.drawWithContent {
    // Content is drawn first so the side lines are painted on top of it, inside the bounds.
    drawContent()
    // In a right-to-left layout, start is drawn on the right edge. For example, with a width of
    // 100px and an end border of 2px in left-to-right, the end rect starts at x = 98 and is 2px
    // wide.
    val isLtr = layoutDirection == LayoutDirection.Ltr
    (if (isLtr) start else end)?.let { drawRect(it.color, Offset.Zero, Size(it.width.toPx(), size.height)) }
    (if (isLtr) end else start)?.let { drawRect(it.color, Offset(size.width - it.width.toPx(), 0f), Size(it.width.toPx(), size.height)) }
    // Top and bottom span the full width and are drawn after the sides, so their colour covers the
    // corners.
    top?.let { drawRect(it.color, Offset.Zero, Size(size.width, it.width.toPx())) }
    bottom?.let { drawRect(it.color, Offset(0f, size.height - it.width.toPx()), Size(size.width, it.width.toPx())) }
}

/**
 * Add clickable to modifier if an [onClick] function is defined
 */
fun Modifier.clickableOption(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    onClick: (() -> Unit)?
) = this.then(
    with(Modifier) {
        // Same conditional chaining as the overload above, but passes the given interactionSource
        // and indication through.
        onClick?.let {
            this.clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            )
        } ?: this
    }
)

/**
 * Wraps the colour in a SolidColor. This overload defaults strokeWidth to 1.dp and always passes
 * it on, so the 2.dp default of the Brush overload never applies here.
 */
fun Modifier.dashedBorder(
    color: Color,
    shape: Shape,
    strokeWidth: Dp = 1.dp,
    @FloatRange(from = 0.0) dashLength: Float = 4f,
    @FloatRange(from = 0.0) gapLength: Float = 4f,
    cap: StrokeCap = StrokeCap.Round,
): Modifier = dashedBorder(
    brush = SolidColor(color),
    shape = shape,
    strokeWidth = strokeWidth,
    dashLength = dashLength,
    gapLength = gapLength,
    cap = cap
)

fun Modifier.dashedBorder(
    brush: Brush,
    shape: Shape,
    strokeWidth: Dp = 2.dp,
    @FloatRange(from = 0.0) dashLength: Float = 4f,
    @FloatRange(from = 0.0) gapLength: Float = 4f,
    cap: StrokeCap = StrokeCap.Round,
): Modifier = drawWithContent {
    // The outline is rebuilt on every draw from the current size and layout direction, so it
    // follows resizes.
    val outline: Outline = shape.createOutline(size, layoutDirection, this)
    // The dash and gap values are read as dp and converted to pixels. At density 2, the defaults
    // give an 8px dash and an 8px gap, with the pattern starting at phase 0.
    val dashedStroke = Stroke(
        width = strokeWidth.toPx(),
        cap = cap,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLength.dp.toPx(), gapLength.dp.toPx()),
            phase = 0f
        )
    )
    // The outline stroke is centred on the shape's edge, so half of it lies outside the bounds.
    drawContent()
    drawOutline(
        outline = outline,
        brush = brush,
        style = dashedStroke
    )
}

/**
 * Set size to modifier using the [Sizes.Size]
 */
fun Modifier.size(size: Sizes.Size): Modifier {
    // Both dimensions come from the theme size and are applied as separate width and height
    // modifiers.
    val width: Dp = size.width
    val height: Dp = size.height
    return this
        .width(width)
        .height(height)
}
