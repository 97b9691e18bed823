package dk.talromex.screens.rental.booking

import androidx.compose.ui.Modifier as i_2

import Q3.n_2

import Y.b_2

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.modifiers.ModifierExtensionsKt
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Draws an option's icon at the payment-card icon size taken from the theme sizes.
 */
internal class RentalBookingPaymentActivityOptionElementViewClosure5(
    private val optionElement: RentalBookingPayment.Section.Element.Option
) : Function3<b_2, l_2, Int, Unit> {

    public override fun invoke(cellScope: b_2, composer: l_2, i: Int) {
        if ((i and 0b1010001 xor 0b10000) != 0 || !composer.s()) {
            if (o_2.I()) {
                o_2.U(-942380754, i, -1, "dk.talromex.screens.rental.booking.RentalBookingPaymentActivity.OptionElementView.<anonymous> (RentalBookingPaymentActivity.kt:515)")
            }
            // A null icon draws nothing here, leaving the cell empty rather than showing a
            // placeholder.
            if (optionElement.icon != null) {
                // Sizing comes from paymentCardIcon, which differs from defaultIcon used for other
                // option icons in this screen.
                n_2.a(
                    optionElement.icon,
                    null,
                    ModifierExtensionsKt.size(i_2.a_5, TalroMexTheme.getSizes(composer, TalroMexTheme.`$stable`).paymentCardIcon),
                    null,
                    null,
                    null,
                    null,
                    0F,
                    null,
                    0,
                    false,
                    null,
                    composer,
                    56,
                    0,
                    4088
                )
            }
            if (o_2.I()) {
                o_2.T()
            }
        } else {
            composer.B()
        }
    }
}
