package dk.talromex.screens.datetimes

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.graphics.BlendModeColorFilter as ColorFunction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.IconComposables
import androidx.compose.ui.graphics.painter.Painter
import unnamed.PainterResources
import androidx.compose.foundation.layout.RowScope
import dk.talromex.screens.ScreenScope

/**
 * Same down-arrow icon and empty screen lambda as the date-and-time picker, created once and
 * shared.
 */
internal object `ComposableSingletons$MultiDateSingleTimePickerActivityKt` {
  internal val `lambda$-2117881607`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-2117881607, false) { scope: RowScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      // Runs only when the changed flags require it; otherwise the earlier icon is reused.
      val painter: Painter = PainterResources.painterResource(composer, Assets.Navigation.Cell.down.drawableResId)
      val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
      // Arguments after the composer are the changed and default flags
      IconComposables.Icon(
        painter,
        null,
        null,
        null,
        null,
        0.0f,
        ColorFunction(foregroundGray100, 5),
        composer,
        56,
        60
      )
    } else {
      // Nothing changed, so the previously emitted icon is kept.
      composer.skipToGroupEnd()
    }
  }

  /**
   * Empty body: running or skipping it gives the same result.
   */
  internal val `lambda$323401051`: Function3<ScreenScope, Composer, Int, Unit> =
      ComposableLambdaImpl(323401051, false) { scope: ScreenScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      
    } else {
      composer.skipToGroupEnd()
    }
  }
}
