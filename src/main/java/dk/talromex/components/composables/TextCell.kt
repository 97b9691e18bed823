package dk.talromex.components.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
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
public fun TextCell(
  text: String,
  modifier: Modifier = Modifier,
  style: TextStyle = TextCellDefaults.getStyle(),
) {
  // No top padding, so the text sits directly under whatever precedes the cell.
  Text(
    text = text,
    modifier = modifier
      .padding(
        start = SpacingTokens.spacing4,
        end = SpacingTokens.spacing4,
        bottom = SpacingTokens.spacing3,
      ),
    style = style,
  )
}

@Composable
public fun TextCell(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  style: TextStyle = TextCellDefaults.getStyle(),
) {
  // Positional padding is start, top, end, bottom; this matches the String overload, including
  // zero top padding.
  Text(
    text = text,
    modifier = modifier
      .padding(
        SpacingTokens.spacing4,
        0.dp,
        SpacingTokens.spacing4,
        SpacingTokens.spacing3,
      ),
    style = style,
  )
}

/**
 * A cell that displays markdown text: **bold** and *italic* runs are styled, the rest is shown as
 * it stands. Taking a CharSequence keeps a plain TextCell(string) call on the String overload.
 */
@Composable
public fun TextCell(
  textMarkdown: CharSequence,
  modifier: Modifier = Modifier,
  style: TextStyle = TextCellDefaults.getStyle(),
) {
  val textMarkdown = textMarkdown.toString()
  TextCell(
    text = buildAnnotatedString {
      Regex("""\*\*(.+?)\*\*|\*(.+?)\*""").let { emphasis ->
        var start = 0
        emphasis.findAll(textMarkdown).forEach { match ->
          append(textMarkdown.substring(start, match.range.first))
          val bold = match.groups[1]
          if (bold != null) {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold.value) }
          } else {
            withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(match.groupValues[2]) }
          }
          start = match.range.last + 1
        }
        append(textMarkdown.substring(start))
      }
    },
    modifier = modifier,
    style = style,
  )
}
