/*
 * Draws the indicator icon for a checkbox option. It shows the selected or unselected checkmark
 * drawable and tints it blue or gray, both decided by the Checkbox control's selected flag. The
 * factory function wraps a body object that holds the control in a composable lambda taking a
 * BoxScope, which the body ignores.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

/**
 * The control must be a Checkbox: both the drawable choice and the tint cast it on every
 * composition, and any other subtype throws.
 */
internal class RentalBookingRentalDetailsActivityOptionElementViewClosure3Body(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control
) {
  @Composable
  operator fun invoke(it: BoxScope) {

    // A null content description leaves the icon without an accessibility label.
    Image(
      painterResource(
        if ((control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox).selected) {
          // The same selected flag decides the tint below, so the icon and its color always agree.
          Assets.Component.Checkmark.selected.drawableResId
        } else {
          Assets.Component.Checkmark.unselected.drawableResId
        },
      ),
      null,
      colorFilter = ColorFilter.tint(
        if ((control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox).selected) {
          TalroMexTheme.colors.foregroundBlue60
        } else {
          TalroMexTheme.colors.foregroundGray40
        },
      ),
    )
  }
}

/**
 * The cast is not checked here; it runs only when the lambda is composed.
 */
internal fun RentalBookingRentalDetailsActivityOptionElementViewClosure3(control: RentalBookingOptions.Section.LegacySection.Element.Option.Control): @Composable (BoxScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityOptionElementViewClosure3Body(control)
    return { p1 -> body(p1) }
}
