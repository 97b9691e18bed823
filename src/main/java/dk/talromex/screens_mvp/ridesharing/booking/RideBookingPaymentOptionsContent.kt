/*
 * Renders the payment options section of the ride booking payment screen as a Compose column: a
 * section title, then one outlined cell per option. Whether an option is selected comes from
 * contents.selectedPaymentOption, matched by key. The activity is only used to build each cell's
 * click handler. A null or empty list emits nothing at all. With exactly one option there is
 * nothing to choose, so that cell is never marked selected, shows no radio indicator and gets no
 * click handler.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.utils.L10n

class RideBookingPaymentOptionsContent(
    private val paymentOptions: List<RideBookingPayment.PaymentOption>?,
    private val contents: RideBookingPaymentScreenContents,
    private val activity: RideBookingPaymentActivity,
) {

    @Composable
    operator fun invoke() {
        // isNullOrEmpty also smart-casts paymentOptions to non-null inside this block, so forEach
        // and size below need no null handling.
        if (!paymentOptions.isNullOrEmpty()) {
            // The dark mode feature flag is read at composition time and passed to the theme, so
            // the section follows whatever that flag reports when it composes.
            TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SectionTitle(
                        title = L10n.Ride.Create.Details.PaymentOptions.title
                    )
                    paymentOptions.forEach { paymentOption ->
                        val selected = if (paymentOptions.size > 1) {
                            // Options are matched by key rather than by instance, so an option
                            // object re-created with the same key still counts as selected. For
                            // example, with options keyed A and B and a selected option keyed B,
                            // only B's cell gets the selected outline.
                            contents.selectedPaymentOption?.key == paymentOption.key
                        } else {
                            false
                        }
                        Cell(
                            style = Cell.Style.Outline(selected = selected),
                            topContent = {
                                RideBookingPaymentOptionLabel(
                                    paymentOption = paymentOption
                                )
                            },
                            endContent = {
                                // Radio indicators are only shown when there is a choice to make
                                if (paymentOptions.size > 1) {
                                    // This uses the same key comparison as the outline style, so
                                    // the radio image and the outline always agree on which cell
                                    // is chosen.
                                    if (contents.selectedPaymentOption?.key == paymentOption.key) {
                                        // contentDescription is null, so accessibility services
                                        // treat the radio image as decorative.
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
                            },
                            onClick = if (paymentOptions.size > 1) {
                                // A new handler is built for each option on every composition,
                                // carrying both the activity and that option.
                                RideBookingPaymentActivityOptionClick(
                                    activity = activity,
                                    paymentOption = paymentOption
                                )
                            } else {
                                // A null onClick leaves the single option's cell without a click
                                // action, which matches the missing radio indicator.
                                null
                            }
                        )
                    }
                }
            }
        }
    }
}
