/*
 * Renders one saved card row of a lazy list, picked by index from the card list. The row has a
 * card icon and the masked number as its title. Its radio image is selected and tinted blue when
 * the card's id equals the selected card id in the screen contents, and is unselected and gray
 * otherwise. Tapping the row runs a SelectPaymentCardAction built from the activity and that card.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

internal class PaymentCardItemContent(
    private val items: List<CreditCard>,
    private val contents: RideBookingPaymentScreenContents,
    private val activity: RideBookingPaymentActivity
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Receives the LazyItemScope as its first argument because the class implements an extension
     * function type.
     */
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        val card = items[index]
        // Computed once per composition and reused for both the radio icon and its tint.
        val isCardSelected = card.id == contents.selectedPaymentCardId
        Cell(
            Cell.Style.Regular(),
            onClick = remember(activity, card) {
                SelectPaymentCardAction(
                    activity = activity,
                    selectedCard = card
                )
            },
            startComposable = {
                Image(
                    painter = painterResource(id = Assets.Icon.creditCard.drawableResId),
                    contentDescription = null
                )
            },
            title = {
                Title(text = card.maskedNumber)
            },
            endComposable = {
                Image(
                    painter = painterResource(
                        id =
                        if (isCardSelected) {
                            Assets.Component.Radio.selected.drawableResId
                        } else {
                            Assets.Component.Radio.unselected.drawableResId
                        }
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        if (isCardSelected) {
                            TalroMexTheme.colors.foregroundBlue60
                        } else {
                            TalroMexTheme.colors.foregroundGray40
                        }
                    )
                )
            }
        )
    }
}
