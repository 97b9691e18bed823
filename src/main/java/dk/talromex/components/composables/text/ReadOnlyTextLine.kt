package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import unnamed.Modifier
import unnamed.Text
import unnamed.TextStyle2
import unnamed.fillMaxWidth

/**
 * Renders one full-width line of text; the style defaults to the input-cell style so it lines up
 * with editable rows.
 */
@Composable
fun ReadOnlyTextLine(
    text: String,
    style: TextStyle2 = InputCellDefaults.textStyle
) {
    Text(
        text = text,
        style = style,
        modifier = Modifier.fillMaxWidth()
    )
}
