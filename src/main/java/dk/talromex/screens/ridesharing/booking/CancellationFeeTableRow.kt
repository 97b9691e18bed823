/*
 * Draws one row of a cancellation fee table, with a time label at the start and a payment label at
 * the end, both placed in one full-width Box. When a tint is given, both labels use that color and
 * a thin bar in the same color marks the row's start edge. Without a tint, the labels keep the
 * text style's own color and no bar is drawn.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun CancellationFeeTableRow(
    tint: Color?,
    paymentString: String,
    timeString: String,
    textStyle: TextStyle = TalroMexTheme.typography.bodyM
) {
    // IntrinsicSize.Min makes the Box as tall as its tallest text, so the bar's fillMaxHeight
    // covers exactly one row's height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(bottom = SpacingTokens.spacing1)
    ) {
        // Vertical accent bar at the start of the row when a tint is given
        tint?.let {
            Box(
                modifier = Modifier
                    .background(it)
                    .width(3.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterStart)
            )
        }
        // The two labels share the Box and are kept apart only by aligning them to opposite ends
        // with the same horizontal padding.
        Text(
            text = timeString,
            modifier = Modifier
                .padding(horizontal = SpacingTokens.spacing4)
                .align(Alignment.CenterStart),
            style = textStyle.copy(color = tint ?: textStyle.color)
        )
        Text(
            text = paymentString,
            modifier = Modifier
                .padding(horizontal = SpacingTokens.spacing4)
                .align(Alignment.CenterEnd),
            style = textStyle.copy(color = tint ?: textStyle.color)
        )
    }
}
