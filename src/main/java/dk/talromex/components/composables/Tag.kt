package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.composables.HighlightColorPreviewParameterProvider

/**
 * Creates a Tag, tags are for showing any sub info on top of other content.
 * For example identifying an element that is ex. recurring.
 * It can also be for example just show for which country a certain info is.
 *
 * @param color sets the color of the tag's background and its text.
 * @param text contains text that has to be shown on the tag.
 * @param modifier the modifier to apply to the tag
 */
@Composable
public fun Tag(
  color: Tag.HighlightColor,
  text: String,
  modifier: Modifier = Modifier,
) {
  // The corner radius is 8dp; the shape is built once and used for clipping so the background
  // follows the rounded corners.
  val shape: Shape = TalroMexTheme.shapes.custom.invoke(8.dp)
  // Clip must come before background, otherwise the colour fills the square bounds; padding comes
  // after so it sits inside the coloured area.
  Box(
    modifier = modifier
      .defaultMinSize(minHeight = 24.dp)
      .clip(shape)
      .background(color.getBackgroundColour())
      .padding(horizontal = SpacingTokens.spacing2),
    contentAlignment = Alignment.Center,
  ) {
    // Text colour is set through the style copy, so the tag always pairs its foreground with the
    // matching background.
    Text(
      text = text,
      style = TalroMexTheme.typography.bodyS.copy(color = color.getForegroundColour()),
    )
  }
}

/**
 * A Jetpack Compose function that allows for a preview of a Tag.
 * This function creates a preview of a tag using the provided [color] parameter.
 *
 * @param color Defines the color of the tag.
 */
@Composable
@ComponentPreview
private fun TagPreview(
  @PreviewParameter(
    provider = HighlightColorPreviewParameterProvider::class,
    limit = 1,
  ) color: Tag.HighlightColor,
) {
  // Wrapping in the theme is required because the colour lookups read from it.
  TalroMexTheme {
    Tag(
      color = color,
      text = "business",
    )
  }
}

/**
 * The when is exhaustive, so adding a HighlightColor entry fails to compile until both colour
 * mappings are given.
 */
@Composable
private fun Tag.HighlightColor.getForegroundColour() =
  when (this) {
    Tag.HighlightColor.GRAY -> TalroMexTheme.colors.foregroundGray100
    Tag.HighlightColor.BLUE -> TalroMexTheme.colors.foregroundBlue60
  }

/**
 * Background colours are the light tints paired with the foreground colours above.
 */
@Composable
private fun Tag.HighlightColor.getBackgroundColour() =
  when (this) {
    Tag.HighlightColor.GRAY -> TalroMexTheme.colors.backgroundGray10
    Tag.HighlightColor.BLUE -> TalroMexTheme.colors.backgroundBlue5
  }
