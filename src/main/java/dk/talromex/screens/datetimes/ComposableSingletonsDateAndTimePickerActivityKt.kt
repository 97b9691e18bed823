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
 * Holds lambdas that capture nothing, so each is created once and shared by every composition
 * instead of being rebuilt on recomposition.
 */
internal object `ComposableSingletons$DateAndTimePickerActivityKt` {
  internal val `lambda$-2044839879`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-2044839879, false) { scope: RowScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      // Only reached when the changed flags say the lambda must run; otherwise the group is
      // skipped and the last icon is kept.
      val painter: Painter = PainterResources.painterResource(composer, Assets.Navigation.Cell.down.drawableResId)
      // The colour is read through the composer, so a theme change recomposes this icon.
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
      // Skipping is allowed only when no parameter changed, so the previously emitted icon stays
      // as it is.
      composer.skipToGroupEnd()
    }
  }

  /**
   * The body is empty, so running it emits nothing and skipping it changes nothing.
   */
  internal val `lambda$2141864091`: Function3<ScreenScope, Composer, Int, Unit> =
      ComposableLambdaImpl(2141864091, false) { scope: ScreenScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      
    } else {
      composer.skipToGroupEnd()
    }
  }
}
