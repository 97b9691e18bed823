package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource

/**
 * Image content that ignores the passed color and always tints with the theme's foregroundYellow60.
 */
internal object InstantBookingIconContentBody {
  @Composable
  operator fun invoke(color1: Color) {
    val painter = painterResource(Assets.Rental.Other.instantBooking.drawableResId)
    val tint = TalroMexTheme.colors.foregroundYellow60
    // The color filter keeps the icon's alpha and paints it in the tint (SrcIn).
    Image(painter, null, colorFilter = BlendModeColorFilter(tint, BlendMode.SrcIn))
  }
}

internal val InstantBookingIconContent: @Composable (Color) -> Unit = { p1 -> InstantBookingIconContentBody(p1) }
