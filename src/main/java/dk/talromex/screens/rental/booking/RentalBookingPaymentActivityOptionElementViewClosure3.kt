package dk.talromex.screens.rental.booking

import androidx.compose.ui.graphics.ColorFilter as s0_2

import U.x_2

import Y.b_2

import b1.e_2

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Draws the checkbox mark for a Checkbox control, both image and tint following its selected flag.
 */
internal class RentalBookingPaymentActivityOptionElementViewClosure3(
    private val control: RentalBookingPayment.Section.Element.Option.Control
) : Function3<b_2, l_2, Int, Unit> {

    public override fun invoke(cellScope: b_2, composer: l_2, i: Int) {
        if ((i and 0b1010001 xor 0b10000) != 0 || !composer.s()) {
            if (o_2.I()) {
                o_2.U(-419571147, i, -1, "dk.talromex.screens.rental.booking.RentalBookingPaymentActivity.OptionElementView.<anonymous> (RentalBookingPaymentActivity.kt:481)")
            }
            // Selected picks the selected checkmark drawable and unselected the other. The cast
            // throws ClassCastException for non-Checkbox controls.
            val painterResource = e_2.d(if ((control as RentalBookingPayment.Section.Element.Option.Control.Checkbox).selected) Assets.Component.Checkmark.selected.drawableResId else Assets.Component.Checkmark.unselected.drawableResId, composer, 0)
            val companion = s0_2.b
            val tint: Long
            // The tint reads selected a second time, so image and colour always agree within one
            // pass: blue 60 when selected, gray 40 when not.
            if ((control as RentalBookingPayment.Section.Element.Option.Control.Checkbox).selected) {
                composer.e(-320910720)
                tint = TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).getForegroundBlue60_0d7_KjU()
                composer.N()
            } else {
                composer.e(-320910641)
                tint = TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).getForegroundGray40_0d7_KjU()
                composer.N()
            }
            x_2.a(
                painterResource,
                null,
                null,
                null,
                null,
                0F,
                s0_2.a_2.b(companion, tint, 0, 2, null),
                composer,
                56,
                60
            )
            if (o_2.I()) {
                o_2.T()
            }
        } else {
            composer.B()
        }
    }
}
