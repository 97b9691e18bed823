package dk.talromex.components.composables

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.foundation.Image as Icon
import androidx.compose.ui.res.painterResource

/**
 * Icon content that ignores the passed color and always tints with the theme's foregroundYellow60.
 */
internal object InstantBookingIconContent : Function3<Color, Composer, Int, Unit> {
  override fun invoke(color1: Color, composer1: Composer, changed: Int): Unit {
    // The mask 0x11 covers both the force bit and the color parameter, so the body is skipped only
    // when the color is unchanged and execution is not forced.
    if (composer1.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      val painter = painterResource(composer1, Assets.Rental.Other.instantBooking.drawableResId)
      val tint = TalroMexTheme.getColors(composer1, 6).foregroundYellow60
      // The color filter is built from the tint with blend mode index 5.
      Icon(painter, null, null, null, null, 0f, BlendModeColorFilter(tint, 5), composer1, 56, 60)
      return
    }
    composer1.skipToGroupEnd()
  }
}
