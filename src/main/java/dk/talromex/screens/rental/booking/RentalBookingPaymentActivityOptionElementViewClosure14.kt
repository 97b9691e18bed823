package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope as f_2

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.SubtitleKt
import dk.talromex.components.theme.TalroMexTheme

import o0.n1_2

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Draws an option's title, styled by the Value control, and its subtitle below it.
 */
internal class RentalBookingPaymentActivityOptionElementViewClosure14(
    private val optionElement: RentalBookingPayment.Section.Element.Option,
    private val control: RentalBookingPayment.Section.Element.Option.Control
) : Function3<f_2, l_2, Int, Unit> {

    public override fun invoke(cellScope: f_2, composer: l_2, i: Int) {
        if ((i and 0b1010001 xor 0b10000) != 0 || !composer.s()) {
            if (o_2.I()) {
                o_2.U(517609015, i, -1, "dk.talromex.screens.rental.booking.RentalBookingPaymentActivity.OptionElementView.<anonymous> (RentalBookingPaymentActivity.kt:590)")
            }
            val title = optionElement.title
            // Every e call in this block is matched by an N call on every path, including when the
            // title is null.
            composer.e(-320907456)
            // A null title draws no title text and skips the cast, so a non-Value control only
            // fails here when a title is present.
            if (title != null) {
                val style = (control as RentalBookingPayment.Section.Element.Option.Control.Value).style
                // BOLD uses titleS and NORMAL uses bodyM. Any other style value draws no title.
                when (style) {
                    RentalBookingPayment.Section.Element.Option.Control.Value.Style.BOLD -> {
                        composer.e(-320907290)
                        n1_2.b(
                            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TalroMexTheme.getTypography(composer, TalroMexTheme.`$stable`).titleS,
                            composer, 0, 0, 65534
                        )
                        composer.N()
                    }
                    RentalBookingPayment.Section.Element.Option.Control.Value.Style.NORMAL -> {
                        composer.e(-320907042)
                        n1_2.b(
                            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TalroMexTheme.getTypography(composer, TalroMexTheme.`$stable`).bodyM,
                            composer, 0, 0, 65534
                        )
                        composer.N()
                    }
                    else -> {
                        composer.e(-320906891)
                        composer.N()
                    }
                }
            }
            composer.N()
            val subtitle = optionElement.subtitle
            // The subtitle is drawn whether or not a title exists, and only when it is not null.
            if (subtitle != null) {
                SubtitleKt.Subtitle_FNF3uiM_2(subtitle, null, 0L, composer, 0, 6)
            }
            if (o_2.I()) {
                o_2.T()
            }
        } else {
            composer.B()
        }
    }
}
