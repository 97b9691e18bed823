/*
 * Label of one payment option cell: the optional recommendation line in green, then the option's
 * title and subtitle.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun RideBookingPaymentOptionLabel(paymentOption: RideBookingPayment.PaymentOption) {
    paymentOption.recommendedTitle?.let {
        Text(it, style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundGreen60))
    }
    Title(paymentOption.title)
    Subtitle(text = paymentOption.subtitle)
}
