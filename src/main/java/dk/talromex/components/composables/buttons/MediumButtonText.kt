/*
 * Draws button text in MediumButtonTokens' text style, replacing only the style's color with the
 * given one.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.composables.buttons.tokens.MediumButtonTokens

@Composable
internal fun MediumButtonText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // copy keeps every other setting of the token style and swaps in just the color.
    Text(
        text = text,
        modifier = modifier,
        style = MediumButtonTokens.textStyle.copy(color = color),
    )
}
