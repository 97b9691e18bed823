package dk.talromex.screens.rental.booking

import Y.b_2

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.ui.text.TextStyle as G_2

import o0.n1_2

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Draws the value text of a Value control, with the typography chosen by its style.
 */
internal class RentalBookingPaymentActivityOptionElementViewClosure15(
    private val control: RentalBookingPayment.Section.Element.Option.Control
) : Function3<b_2, l_2, Int, Unit> {

    public override fun invoke(cellScope: b_2, composer: l_2, i: Int) {
        if ((i and 0b1010001 xor 0b10000) != 0 || !composer.s()) {
            if (o_2.I()) {
                o_2.U(-1053418641, i, -1, "dk.talromex.screens.rental.booking.RentalBookingPaymentActivity.OptionElementView.<anonymous> (RentalBookingPaymentActivity.kt:614)")
            }
            // Both casts require a Value control and throw ClassCastException for any other
            // subtype.
            val text = (control as RentalBookingPayment.Section.Element.Option.Control.Value).text
            val style = (control as RentalBookingPayment.Section.Element.Option.Control.Value).style
            val bodyM: G_2
            when (style) {
                RentalBookingPayment.Section.Element.Option.Control.Value.Style.BOLD -> {
                    composer.e(-320906518)
                    bodyM = TalroMexTheme.getTypography(composer, TalroMexTheme.`$stable`).titleS
                    composer.N()
                }
                RentalBookingPayment.Section.Element.Option.Control.Value.Style.NORMAL -> {
                    composer.e(-320906359)
                    bodyM = TalroMexTheme.getTypography(composer, TalroMexTheme.`$stable`).bodyM
                    composer.N()
                }
                else -> {
                    composer.e(-320930060)
                    composer.N()
                    throw NoWhenBranchMatchedException()
                }
            }
            // bodyM holds whichever typography the branch picked, titleS for BOLD, despite its
            // name.
            n1_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyM,
                composer, 0, 0, 65534
            )
            if (o_2.I()) {
                o_2.T()
            }
        } else {
            composer.B()
        }
    }
}
