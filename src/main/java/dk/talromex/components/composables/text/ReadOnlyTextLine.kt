/*
 * Renders a string as plain, non-editable Text that spans the parent's full width.
 */
package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun ReadOnlyTextLine(
    text: String,
    style: TextStyle = InputCellDefaults.textStyle
) {
    Text(
        text = text,
        style = style,
        modifier = Modifier.fillMaxWidth()
    )
}
