/*
 * Holds two composable lambdas for the date-and-time picker. One draws the downward navigation
 * cell icon inside a row, tinted with the theme's gray foreground. The other is an empty
 * ScreenScope block. Being object fields, each is built once and reused.
 */
package dk.talromex.screens.datetimes

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.RowScope
import dk.talromex.screens.ScreenScope

internal object `ComposableSingletons$DateAndTimePickerActivityKt` {
  /**
   * The null content description gives the icon no label for accessibility services.
   */
  internal val `lambda$-2044839879`: @Composable RowScope.() -> Unit = {
    val painter: Painter = painterResource(Assets.Navigation.Cell.down.drawableResId)
    // The colour is read from the theme, so a theme change recomposes this icon.
    val foregroundGray100 = TalroMexTheme.colors.foregroundGray100
    Image(
      painter,
      null,
      colorFilter = ColorFilter.tint(foregroundGray100),
    )
  }

  /**
   * Invoking this block emits no UI.
   */
  internal val `lambda$2141864091`: @Composable ScreenScope.() -> Unit = {}
}
