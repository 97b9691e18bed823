/*
 * Shows a price breakdown for a ride booking, with a row for the ride, an optional coupon row and
 * a total row. ScreenScaffold takes the view model and calls the content lambda with the inner
 * padding and the current state, whose contents hold the conditions and the ride pricing. Every
 * amount is formatted by CurrencyUtils.format with the same currency code from the pricing, so all
 * rows show one currency. The top bar holds a title and a close action.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailScreenContents

/**
 * The generic parameters link this screen to its args, contents and view model types, and
 * argsClass and viewModel below must use those same types.
 */
class RideOrderDetailActivity : Hilt_RideOrderDetailActivity<RideOrderDetailScreenArgs, RideOrderDetailScreenContents, RideOrderDetailViewModel>() {
    @Composable
    override fun ScreenScope.ScreenView() {
        // One remembered scroll state goes both to ScreenScaffold and to the column's
        // verticalScroll, so both use the same scroll position across recompositions.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {
                        Title(L10n.Ride.Booking.PriceDetails.title)
                    },
                    actions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                    }
                )
            },
            scrollState = scrollState,
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The background is drawn before the padding, so it also fills the padded area; the
            // padding comes before verticalScroll, so the scrolled content stays inside the
            // scaffold's insets.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
            ) {
                // The seat subtitle appears only for more than one seat: a seatsCount of 3 passes
                // "3" to the description, while a single seat shows the title alone.
                Cell(
                    Cell.Style.Regular(),
                    topContent = {
                        Title(L10n.Ride.Booking.PriceDetails.Ride.title)
                        if (contents.conditions.seatsCount > 1)
                            Subtitle(L10n.Ride.Booking.PriceDetails.Ride.description(contents.conditions.seatsCount.toString()))
                    },
                    endContent = {
                        Text(
                            text = CurrencyUtils.format(contents.conditions.totalPrice, contents.ridePricing.currencyCode, logger),
                            style = TalroMexTheme.typography.bodyM,
                        )
                    }
                )
                // requireNotNull throws if couponCode is null, so isCouponApplied must only be
                // true when a coupon code is present.
                if (contents.ridePricing.isCouponApplied) {
                    Cell(
                        Cell.Style.Regular(),
                        topContent = {
                            Title(L10n.Ride.Booking.PriceDetails.Coupon.title)
                            Subtitle(L10n.Ride.Booking.PriceDetails.Coupon.description(requireNotNull(contents.conditions.couponCode)))
                        },
                        endContent = {
                            // The discount is shown as a negative amount
                            Text(
                                text = CurrencyUtils.format(contents.ridePricing.discountAmount * -1f, contents.ridePricing.currencyCode, logger),
                                style = TalroMexTheme.typography.bodyM,
                            )
                        }
                    )
                }
                // This row shows priceAmount as given and does not work it out from the rows above
                // it.
                Cell(
                    Cell.Style.Regular(),
                    topContent = {
                        Title(L10n.Ride.Booking.PriceDetails.Total.title)
                    },
                    endContent = {
                        Text(
                            text = CurrencyUtils.format(contents.ridePricing.priceAmount, contents.ridePricing.currencyCode, logger),
                            style = TalroMexTheme.typography.bodyM,
                        )
                    }
                )
            }
        }
    }

    /**
     * viewModels() creates the view model lazily, scoped to this activity, and keeps it across
     * configuration changes.
     */
    override val viewModel: RideOrderDetailViewModel by viewModels()

    /**
     * Gives the args type as a Class object, which must match the first generic parameter.
     */
    override val argsClass: Class<RideOrderDetailScreenArgs>
        get() = RideOrderDetailScreenArgs::class.java
}
