/*
 * Draws a small badge around a piece of text: one character sits in a circle, and longer text sits
 * in a rounded rectangle, both filled with the theme's blue background. The background is drawn
 * behind the content, and the padding that follows it sets the box size the shape fills. The whole
 * modifier chain is remembered, so it is rebuilt only when the text or the resolved colour or
 * radius changes.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun BadgeWithText(
    text: String
) {
    val backgroundColor = TalroMexTheme.colors.backgroundBlue60
    // CornerRadius inside drawBehind takes pixels, so the 10dp radius is converted using the
    // current screen density.
    val cornerRadiusPx = with(LocalDensity.current) { 10.dp.toPx() }

    // Text is a key because the shape and padding depend on its length; a change from "9" to "10"
    // must swap the circle for a rounded rectangle.
    val modifier = remember(text, backgroundColor, cornerRadiusPx) {
        Modifier
            .drawBehind {
                // Draw background
                if (text.length == 1) {
                    // Circle - default radius fills the smaller dimension
                    drawCircle(
                        color = backgroundColor
                    )
                } else {
                    // With two or more characters, the rounded rectangle fills the whole padded
                    // box.
                    drawRoundRect(
                        color = backgroundColor,
                        cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
                    )
                }
            }
            .then(
                if (text.length == 1) {
                    // Circle - padding around a single character
                    Modifier
                        .padding(
                            horizontal = 6.dp
                        )
                        .padding(
                            top = 6.dp,
                            bottom = 5.dp
                        )
                } else {
                    // Rounded rectangle - padding
                    Modifier
                        .padding(
                            horizontal = 4.dp
                        )
                        .padding(
                            top = 2.dp
                        )
                }
            )
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Setting lineHeight equal to fontSize keeps the line box no taller than the glyphs, so
        // the small paddings alone decide the badge's height.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = TalroMexTheme.typography.bodyXs.copy(
                color = TalroMexTheme.colors.foregroundGray0,
                lineHeight = TalroMexTheme.typography.bodyXs.fontSize
            )
        )
    }
}
