/*
 * Draws the radio icon for one delivery option: the selected drawable tinted blue when the radio
 * is on, or the unselected drawable tinted gray when it is off. The factory captures the control
 * in a body object and returns a composable lambda that takes a BoxScope, which the body never
 * uses. The control is expected to be a Radio.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingOptionsDeliveryActivityOptionElementViewClosure3Body(
    private val control: RentalBookingOptionsLocation.Section.Element.Option.Control,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // A null content description means screen readers skip the icon, so the option's text has
        // to carry its meaning.
        Image(
            painterResource(
                (control as RentalBookingOptionsLocation.Section.Element.Option.Control.Radio).selected.let {
                    if (it) {
                        Assets.Component.Radio.selected.drawableResId
                    } else {
                        Assets.Component.Radio.unselected.drawableResId
                    }
                },
            ),
            null,
            colorFilter = ColorFilter.tint(
                (control as RentalBookingOptionsLocation.Section.Element.Option.Control.Radio).selected.let {
                    if (it) {
                        TalroMexTheme.colors.foregroundBlue60
                    } else {
                        TalroMexTheme.colors.foregroundGray40
                    }
                },
            ),
        )
    }
}

/**
 * Build the body once when the lambda is created, so each recomposition reuses the same captured
 * control.
 */
internal fun RentalBookingOptionsDeliveryActivityOptionElementViewClosure3(control: RentalBookingOptionsLocation.Section.Element.Option.Control): @Composable (BoxScope) -> Unit {
    val body = RentalBookingOptionsDeliveryActivityOptionElementViewClosure3Body(control)
    return { p1 -> body(p1) }
}
