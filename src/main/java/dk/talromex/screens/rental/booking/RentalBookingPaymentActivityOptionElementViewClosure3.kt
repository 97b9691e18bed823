/*
 * Draws a checkmark image for a Checkbox control and takes both the drawable and its tint from the
 * control's selected flag. The factory wraps the control in a body and returns a BoxScope lambda
 * that calls it.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingPaymentActivityOptionElementViewClosure3Body(
    private val control: RentalBookingPayment.Section.Element.Option.Control
) {
    @Composable
    public operator fun invoke(cellScope: BoxScope) {
        // The cast to Checkbox sits inside the painterResource argument. It throws
        // ClassCastException for other Control subtypes, and once it passes it smart-casts control
        // for the tint check below. A selected flag picks Checkmark.selected, otherwise
        // Checkmark.unselected.
        val painterResource = painterResource(if ((control as RentalBookingPayment.Section.Element.Option.Control.Checkbox).selected) Assets.Component.Checkmark.selected.drawableResId else Assets.Component.Checkmark.unselected.drawableResId)
        // The tint follows the same flag, foregroundBlue60 when selected and foregroundGray40 when
        // not, and ColorFilter.tint recolours the drawable with it.
        val tint = if (control.selected) {
            TalroMexTheme.colors.foregroundBlue60
        } else {
            TalroMexTheme.colors.foregroundGray40
        }
        // The content description is null, so accessibility services get no label from this image.
        Image(
            painterResource,
            null,
            colorFilter = ColorFilter.tint(tint),
        )
    }
}

internal fun RentalBookingPaymentActivityOptionElementViewClosure3(control: RentalBookingPayment.Section.Element.Option.Control): @Composable (BoxScope) -> Unit {
    val body = RentalBookingPaymentActivityOptionElementViewClosure3Body(control)
    return { p1 -> body(p1) }
}
