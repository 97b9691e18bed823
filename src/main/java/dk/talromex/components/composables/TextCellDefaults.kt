/*
 * Supplies the default style used by every TextCell overload: the theme's bodyM typography
 * recoloured to foregroundGray100.
 */
package dk.talromex.components.composables

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import dk.talromex.components.theme.TalroMexTheme

@Keep
@Immutable
public object TextCellDefaults {
  @Composable
  public fun getStyle(): TextStyle {
    // copy returns a new style, so the theme's bodyM itself keeps its colour.
    return TalroMexTheme.typography.bodyM.copy(
      color = TalroMexTheme.colors.foregroundGray100,
    )
  }
}
