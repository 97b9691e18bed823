/*
 * Renders one payment option row of a lazy list, picked by index from items, as an outlined cell
 * with an optional green recommended label, a title and a subtitle. Whether the row can be
 * selected depends on the size of paymentOptions, not items. Only when there is more than one
 * option does the row get a SelectPaymentOptionAction click handler and a radio image, and only
 * then can its outline show as selected.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rides.RideBookingPayment.PaymentOption
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

internal class PaymentOptionItemContent(
    private val items: List<PaymentOption>,
    private val paymentOptions: List<PaymentOption>,
    private val contents: RideBookingPaymentScreenContents,
    private val activity: RideBookingPaymentActivity
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        val paymentOption = items[index]
        // Options are matched by key. With a single option, or with no option selected, the
        // outline is never highlighted; for example, a paymentOptions list of size 1 gives false
        // even when the keys match.
        val isPaymentOptionSelected = paymentOptions.size > 1 && contents.selectedPaymentOption?.key == paymentOption.key
        val cellClick =
            if (paymentOptions.size > 1) remember(activity, paymentOption) {
                SelectPaymentOptionAction(
                    activity = activity, selectedOption = paymentOption
                )
            } else null
        Cell(
            Cell.Style.Outline(
                isPaymentOptionSelected
            ),
            onClick = cellClick,
            title = {
                paymentOption.recommendedTitle?.let {
                    Text(it, style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundGreen60))
                }
                Title(paymentOption.title)
                Subtitle(text = paymentOption.subtitle)
            },
            endComposable = {
                if (paymentOptions.size > 1) {
                    // This is the same key match as isPaymentOptionSelected, which already agrees
                    // here because the size check has passed.
                    if (contents.selectedPaymentOption?.key == paymentOption.key) {
                        Image(
                            painter = painterResource(id = Assets.Component.Radio.selected.drawableResId),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
                        )
                    } else {
                        Image(
                            painter = painterResource(id = Assets.Component.Radio.unselected.drawableResId),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40)
                        )
                    }
                }
            }
        )
    }
}
