package dk.talromex.screens.rental.booking

import Y.b_2

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.buttons.SecondaryXsButtonKt
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Draws the action button for an option whose control is PaymentCards, using the blue secondary
 * style.
 */
internal class RentalBookingPaymentActivityOptionElementViewClosure7(
    private val control: RentalBookingPayment.Section.Element.Option.Control
) : Function3<b_2, l_2, Int, Unit> {

    public override fun invoke(cellScope: b_2, composer: l_2, i: Int) {
        // The button is drawn only when this test passes; otherwise the else branch runs and
        // nothing is drawn on this pass.
        if ((i and 0b1010001 xor 0b10000) != 0 || !composer.s()) {
            if (o_2.I()) {
                o_2.U(-1632212244, i, -1, "dk.talromex.screens.rental.booking.RentalBookingPaymentActivity.OptionElementView.<anonymous> (RentalBookingPaymentActivity.kt:531)")
            }
            // The cast throws ClassCastException unless the control is PaymentCards. The button
            // label comes from its actionTitle, and no click handler is passed here.
            SecondaryXsButtonKt.SecondaryXsButton_WH_ejsw(
                (control as RentalBookingPayment.Section.Element.Option.Control.PaymentCards).actionTitle,
                ButtonDefaults.colors(SecondaryButtonStyle.Blue, composer, ButtonDefaults.`$stable` shl 3 or 6),
                null,
                null,
                0F,
                false,
                composer,
                SecondaryButtonColors.`$stable` shl 3,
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
