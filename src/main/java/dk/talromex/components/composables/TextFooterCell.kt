package dk.talromex.components.composables

import androidx.annotation.Keep
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * A cell that displays text.
 * The text will be wrapped if needed.
 *
 * @param text the text to display
 * @param modifier the modifier to apply to the cell
 * @param style the [TextStyle] used for the text
 */
@Composable
public fun TextFooterCell(
  text: String,
  modifier: Modifier = Modifier,
  style: TextStyle = TalroMexTheme.typography.bodyXs.copy(color = TalroMexTheme.colors.foregroundGray70),
) {
  // Unlike TextCell, this adds a small top gap so the footer separates from content above it.
  Text(
    text = text,
    modifier = modifier
      .padding(
        start = SpacingTokens.spacing4,
        top = SpacingTokens.spacing2,
        end = SpacingTokens.spacing4,
        bottom = SpacingTokens.spacing3,
      ),
    style = style,
  )
}

@Composable
@Keep
@ComponentPreview
private fun TextFooterCellPreview() {
  TalroMexTheme {
    // Uses the default small gray style.
    TextFooterCell("Footer text")
  }
}
