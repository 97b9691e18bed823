/*
 * Keeps two shared composables for the multi-date, single-time picker. One is a row icon showing
 * the downward navigation cell asset, tinted with the theme's gray foreground and without a
 * content description. The other is an empty ScreenScope block. Both are object fields, so each is
 * built once and reused.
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

internal object `ComposableSingletons$MultiDateSingleTimePickerActivityKt` {
  internal val `lambda$-2117881607`: @Composable RowScope.() -> Unit = {
    val painter: Painter = painterResource(Assets.Navigation.Cell.down.drawableResId)
    val foregroundGray100 = TalroMexTheme.colors.foregroundGray100
    Image(
      painter,
      null,
      colorFilter = ColorFilter.tint(foregroundGray100),
    )
  }

  internal val `lambda$323401051`: @Composable ScreenScope.() -> Unit = {}
}
