/*
 * Builds a composable BoxScope lambda that draws a checkmark icon for a selected flag, which is
 * fixed when the lambda is made. The factory stores the flag in a body object, and the lambda
 * passes its scope to that body.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdSearchFilterActivityGroupOptionsViewClosure1x5x3Body(
  private val selected: Boolean,
) {
  @Composable
  operator fun invoke(scope: BoxScope) {
    // The null content description marks the icon as decorative for accessibility.
    Image(
      painterResource(
        if (selected) {
          Assets.Component.Checkmark.selected.drawableResId
        } else {
          Assets.Component.Checkmark.unselected.drawableResId
        },
      ),
      null,
      colorFilter = ColorFilter.tint(
        if (!selected) {
          TalroMexTheme.colors.foregroundGray40
        } else {
          TalroMexTheme.colors.foregroundBlue60
        },
      ),
    )
  }
}

internal fun RentalAdSearchFilterActivityGroupOptionsViewClosure1x5x3(selected: Boolean): @Composable (BoxScope) -> Unit {
    val body = RentalAdSearchFilterActivityGroupOptionsViewClosure1x5x3Body(selected)
    return { p1 -> body(p1) }
}
