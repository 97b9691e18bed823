/*
 * Provides the bar background colour, read from the current TalroMexTheme colours each time a
 * composable calls it.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.talromex.components.theme.TalroMexTheme

public object TopBarDefaults {

  @Composable
  public fun getBackgroundColor(): Color {
    return TalroMexTheme.colors.backgroundBar
  }
}
