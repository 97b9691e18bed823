package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope as f_2

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.SubtitleKt
import dk.talromex.components.composables.text.TitleKt

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Draws the start of a rental period as two stacked text lines.
 */
internal class RentalBookingPaymentActivityPeriodElementViewClosure1x1(
    private val period: RentalBookingPayment.Section.Element.Period
) : Function3<f_2, l_2, Int, Unit> {

    public override fun invoke(cellScope: f_2, composer: l_2, i: Int) {
        if ((i and 0b1010001 xor 0b10000) != 0 || !composer.s()) {
            if (o_2.I()) {
                o_2.U(-745772887, i, -1, "dk.talromex.screens.rental.booking.RentalBookingPaymentActivity.PeriodElementView.<anonymous>.<anonymous> (RentalBookingPaymentActivity.kt:653)")
            }
            // start.title is drawn in the Subtitle style above start.subtitle in the Title style.
            // Only the start point is drawn here, not the end.
            SubtitleKt.Subtitle_FNF3uiM_2(period.start.title, null, 0L, composer, 0, 6)
            TitleKt.Title_FNF3uiM(period.start.subtitle, null, 0L, composer, 0, 6)
            if (o_2.I()) {
                o_2.T()
            }
        } else {
            composer.B()
        }
    }
}
