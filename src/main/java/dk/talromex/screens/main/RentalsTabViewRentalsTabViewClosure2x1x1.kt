/*
 * Paints the area behind a header in two parts, a plain background and, in some cases, a thin
 * strip in the top bar colour above it. The strip is skipped when the top bar colour already
 * equals backgroundBar or the scroll ratio has reached 1. In those cases the plain background
 * covers the whole area from the top-left corner.
 */
package dk.talromex.screens.main

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.State

internal class RentalsTabViewRentalsTabViewClosure2x1x1(
    private val topAppBarBackgroundColor: Color,
    private val backgroundBar: Color,
    private val spacing6InPx: Float,
    private val backgroundPlain: Color,
    private val topScrollRatio: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(`$this$drawBehind`: DrawScope) {
        // A strip in the top bar colour is painted above the plain background until fully scrolled
        val gradientTopLeft: Offset
        // The test is written as not-less-than-1, so a NaN ratio also skips the strip, as a ratio
        // of 1 or more does.
        if (topAppBarBackgroundColor == backgroundBar || !((
                topScrollRatio.value
            ) < 1f)
        ) {
            gradientTopLeft = Offset.Zero
        } else {
            `$this$drawBehind`.drawRect(
                topAppBarBackgroundColor,
                Offset.Zero,
                Size(`$this$drawBehind`.size.width, spacing6InPx)
            )
            // The plain background then starts below the strip. The strip itself spans the full
            // width and is spacing6InPx tall.
            gradientTopLeft = Offset(0f, spacing6InPx)
        }
        // The x offset is always 0, so the width is always the full width. For example, with a
        // height of 800 px and a strip of 24 px, this rect starts at y 24 and is 776 px tall.
        // Without the strip it starts at 0 and is 800 px tall.
        `$this$drawBehind`.drawRect(
            backgroundPlain,
            gradientTopLeft,
            Size(
                `$this$drawBehind`.size.width - gradientTopLeft.x,
                `$this$drawBehind`.size.height - gradientTopLeft.y
            )
        )
    }
}
