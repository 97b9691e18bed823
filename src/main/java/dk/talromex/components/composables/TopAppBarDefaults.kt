package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme

/**
 * Default values for the TopAppBar.
 */
@Immutable
public object TopAppBarDefaults {

  /**
   * The text style of the title.
   */
  @Suppress("INVISIBLE_REFERENCE")
  public val titleStyle: TextStyle
    @Composable get() {
    // Title is centred; the subtitle keeps the typography's own alignment.
    return TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center)
  }

  /**
   * The text style of the subtitle.
   */
  @Suppress("INVISIBLE_REFERENCE")
  public val subtitleStyle: TextStyle
    @Composable get() {
    return TalroMexTheme.typography.bodyXs
  }

  /**
   * Fixed size for image actions in the bar, in dp.
   */
  public val imageActionSize: Dp = 40.dp
}
