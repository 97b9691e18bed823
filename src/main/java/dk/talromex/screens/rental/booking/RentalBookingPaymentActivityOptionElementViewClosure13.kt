package dk.talromex.screens.rental.booking

import Y.b_2

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.theme.TalroMexTheme

import o0.g1_2

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Draws the on/off switch for an option whose control is a Switcher.
 */
internal class RentalBookingPaymentActivityOptionElementViewClosure13(
    private val control: RentalBookingPayment.Section.Element.Option.Control,
    private val activity: RentalBookingPaymentActivity,
    private val optionElement: RentalBookingPayment.Section.Element.Option
) : Function3<b_2, l_2, Int, Unit> {

    public override fun invoke(cellScope: b_2, composer: l_2, i: Int) {
        if ((i and 0b1010001 xor 0b10000) != 0 || !composer.s()) {
            if (o_2.I()) {
                o_2.U(-1246349842, i, -1, "dk.talromex.screens.rental.booking.RentalBookingPaymentActivity.OptionElementView.<anonymous> (RentalBookingPaymentActivity.kt:577)")
            }
            // The cast requires a Switcher control. Each toggle passes the new state and this
            // option element to the view model. The shown state comes only from control.on, so the
            // switch changes only once new control data arrives.
            g1_2.a(
                (control as RentalBookingPayment.Section.Element.Option.Control.Switcher).on,
                { isOn: Boolean -> activity.viewModel.onOptionElementSwitcherChanged(isOn, optionElement) },
                null,
                null,
                false,
                TalroMexTheme.getSwitchColors(composer, TalroMexTheme.`$stable`),
                null,
                composer,
                0,
                92
            )
            if (o_2.I()) {
                o_2.T()
            }
        } else {
            composer.B()
        }
    }
}
