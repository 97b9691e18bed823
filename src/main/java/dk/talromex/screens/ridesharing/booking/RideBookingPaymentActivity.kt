/*
 * Renders the payment step of booking a ride and forwards every user action to the view model. The
 * top bar shows the route, the list shows payment options, cards, discount and terms, and the
 * bottom bar shows the price and the book or request button. The screen redraws from the contents
 * that the scaffold's state carries. Results from the coupon and card screens come back through
 * handleActivityResult and are passed to the view model. The bottom sheet is shown and hidden only
 * through contents.bottomSheetContent, so opening or closing it always goes through view model
 * state.
 */
package dk.talromex.screens.ridesharing.booking

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.Icon
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.RadioButtonCell
import dk.talromex.components.composables.RadioCellGroup
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Body
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.AbstractScreenActivity
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

/**
 * Lets Hilt inject into this activity, which the viewModels() delegate needs in order to build the
 * injected view model.
 */
@AndroidEntryPoint
class RideBookingPaymentActivity :
    AbstractScreenActivity<RideBookingPaymentScreenArgs, RideBookingPaymentScreenContents, RideBookingPaymentViewModel>() {
    /**
     * Created lazily on first access and scoped to the activity, so the same instance survives
     * configuration changes.
     */
    override val viewModel: RideBookingPaymentViewModel by viewModels()

    /**
     * Class of the screen arguments, supplied to the base class through this override.
     */
    override val argsClass = RideBookingPaymentScreenArgs::class.java

    /**
     * The base handler runs first, so shared result handling happens before the screen-specific
     * codes. Unknown request codes fall through the when untouched. A non-OK result code, such as
     * when the user backs out, leaves the state unchanged.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, contents: RideBookingPaymentScreenContents) {
        super.handleActivityResult(requestCode, resultCode, data, contents)

        when (requestCode) {
            // Result of the apply coupon code screen
            1 ->
                if (resultCode == RESULT_OK) {
                    // requireNotNull throws if the intent or its extra is missing, so a null never
                    // reaches Jackson. The reified readValue parses the JSON string straight into
                    // the coupon result type.
                    val result = objectMapper.readValue<RideBookingPaymentApplyCouponScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    viewModel.onCouponCodeApplied(result.couponCode)
                }

            // Result of the add payment card screen
            8723 ->
                if (resultCode == RESULT_OK) {
                    // Carries no payload; the view model is only told that a card was added.
                    viewModel.onPaymentCardAdded()
                }
        }
    }

    /**
     * The opt-in is needed because rememberModalBottomSheetState is experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RideBookingPaymentScreenContents.BottomSheetContent?) {
        // The state is remembered outside the null check, so the same instance is reused as
        // content switches. skipPartiallyExpanded opens the sheet fully expanded, with no
        // half-open stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // A null content composes no sheet at all. The when has a single branch today, so any new
        // BottomSheetContent subtype needs its own branch here.
        if (content != null) {
            when (content) {
                is RideBookingPaymentScreenContents.BottomSheetContent.PaymentInformation -> {
                    // Swipe or scrim dismissal and the close button both report to
                    // onBottomSheetClosed, so the view model alone decides whether the sheet
                    // stays.
                    val onDismissRequest: () -> Unit = { viewModel.onBottomSheetClosed() }
                    ScreenModalBottomSheet(
                        onDismissRequest = onDismissRequest,
                        sheetState = sheetState,
                        topBar = {
                            ScreenModalBottomSheetTopBar(
                                onClose = viewModel::onBottomSheetClosed,
                                sheetState = sheetState,
                                title = L10n.Booking.Payment.Info.title,
                            )
                        },
                        content = {
                            Body(text = L10n.Booking.Payment.Info.text)
                        },
                    )
                }
            }
        }

        // Keyed on content, so the effect restarts on every change and cancels any show or hide
        // animation still running. show and hide are suspend calls, which is why they run inside a
        // coroutine effect.
        LaunchedEffect(content) {
            if (content == null) {
                // Content has been removed, close it
                sheetState.hide()
            } else {
                // Content changed, show it
                sheetState.show()
            }
        }
    }

    /**
     * One scroll state is shared by the LazyColumn and both scroll dividers, so a divider appears
     * once the list leaves its top or bottom edge. The route view in the top bar is drawn only
     * after contents exist, and it always gets an empty stopover list.
     */
    @Composable
    override fun ScreenScope.ScreenView() {
        val scrollState = rememberLazyListState()
        // The scaffold takes the view model and passes its current state to each slot lambda.
        ScreenScaffold(
            viewModel = viewModel,
            topBar = { state ->
                TopAppBar(
                    title = { Title(text = L10n.Booking.Payment.title) },
                    navigationIcon = {
                        ScreenNavigationAction(
                            icon = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                    actions = {
                        ImageAction(
                            icon = Assets.Navigation.TopBar.info,
                            contentDescription = L10n.Booking.Payment.Info.title,
                            onClick = { viewModel.onInfoActionClicked() },
                        )
                    },
                )
                state.contentsOrNull()?.let { contents ->
                    RouteView(
                        departureDateTime = contents.rideBookingPayment.departureDateTime,
                        departureAddress = contents.rideBookingPayment.rideFrom,
                        destinationAddress = contents.rideBookingPayment.rideTo,
                        stopoverAddresses = emptyList(),
                        matchedDeparture = contents.matchedPickup,
                        matchedDestination = contents.matchedDropoff,
                    )
                }
                DividerOnScrollTop(scrollableState = scrollState)
            },
            bottomBar = { state ->
                val contents = state.contents as RideBookingPaymentScreenContents
                DividerOnScrollBottom(scrollableState = scrollState)

                Cell(
                    style = Cell.Style.Regular(
                        padding = SpacingTokens.spacing3,
                        margin = SpacingTokens.spacing3,
                    ),
                    onClick = { viewModel.onBottomSummaryClicked() },
                    title = {
                        if (contents.updatingRidePricing) {
                            // While pricing is updating, a spinner replaces the price so a stale
                            // amount is never shown.
                            Spinner(size = SpinnerDefaults.iconSize)
                        } else {
                            // The amount and currency both come from ridePricing, so the label
                            // always matches the latest pricing the view model holds.
                            Text(
                                text = L10n.Ride.Booking.Order.price(
                                    CurrencyUtils.format(contents.ridePricing.priceAmount, contents.ridePricing.currencyCode, LocalLogger.current),
                                ),
                                style = TalroMexTheme.typography.bodySStrong,
                            )
                        }
                    },
                    trailing = {
                        Icon(
                            modifier = Modifier.requiredSize(SpinnerDefaults.iconSize),
                            iconData = Assets.Navigation.Arrow.right,
                            contentDescription = null,
                            tint = TalroMexTheme.colors.foregroundFeedbackInfo,
                        )
                    },
                )

                val actionText = when (contents.rideBookingPayment.bookingMode) {
                    // The when is used as an expression, so it must cover every BookingMode.
                    // Adding a new mode fails to compile until it gets a label here.
                    BookingMode.INSTANT -> L10n.Booking.Options.bookAction
                    // Request mode shows a request label instead of a book label. The button is
                    // enabled only when the screen logic's canProceed holds.
                    BookingMode.REQUEST -> L10n.Booking.Options.requestAction
                }
                FixedButton(
                    text = actionText,
                    onClick = { viewModel.onActionButtonClicked() },
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                    loading = false,
                    enabled = with(RideBookingPaymentScreenLogic) { state.canProceed },
                )
            },
            content = { innerPadding, state ->
                val contents = state.contents

                LazyColumn(
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPadding),
                    state = scrollState,
                ) {
                    // The order of these calls fixes the vertical order of the sections. Item keys
                    // must be unique across all sections, because the LazyColumn rejects duplicate
                    // keys.
                    paymentOptionsSectionItems(contents)
                    paymentCardSectionItems(contents)
                    discountSectionItems(contents)
                    termsSectionItems()

                    // A fixed trailing item, so the last section does not sit flush against the
                    // bottom bar.
                    item(key = "bottom_spacer", contentType = "spacer") {
                        Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
                    }
                }

                BottomSheet(contents.bottomSheetContent)
            },
        )
    }

    /**
     * A single footer item where tapping the cell opens a dropdown with the terms and privacy
     * links.
     */
    private fun LazyListScope.termsSectionItems() {
        item(key = "terms_footer", contentType = "terms_footer") {
            // Held with remember inside the lazy item, so this is local UI state and not view
            // model state. It resets to false if the item is disposed after scrolling out of view.
            var expanded by remember { mutableStateOf(false) }
            Box(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            ) {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = { expanded = true },
                    title = { Body(L10n.Booking.Payment.termsFooter()) },
                )

                // Anchors the menu to the bottom end of the footer cell
                Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                    // The negative offset moves the menu inward from the footer's bottom-end
                    // corner, by spacing4 horizontally and spacing3 vertically.
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        offset = DpOffset(-SpacingTokens.spacing4, -SpacingTokens.spacing3),
                    ) {
                        // Each item closes the menu before forwarding its action, so the menu is
                        // not left open when the user comes back.
                        DropdownMenuItem(
                            text = { Text(L10n.Settings.termsOfService) },
                            onClick = {
                                expanded = false
                                viewModel.onReadTerms()
                            },
                        )
                        DropdownMenuItem(
                            text = { Text(L10n.Settings.privacyPolicy) },
                            onClick = {
                                expanded = false
                                viewModel.onReadPrivacyPolicy()
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * The card section is hidden only when the selected option is CASH. With no selection, null is
     * not equal to CASH, so the section still shows.
     */
    private fun LazyListScope.paymentCardSectionItems(contents: RideBookingPaymentScreenContents) {
        if (contents.selectedPaymentOption?.key != RideBookingPayment.PaymentOption.Key.CASH) {
            item(key = "payment_card_section_title", contentType = "section_title") {
                Title(text = L10n.Booking.Payment.Card.title)
            }

            // Keys are built from card ids, so the ids must be distinct. Each card shows the last
            // four characters of maskedPan: "****1234" becomes "•••• 1234", and a value shorter
            // than four characters shows in full.
            val paymentCards = contents.rideBookingPayment.paymentCards
            items(
                items = paymentCards,
                key = { paymentCard -> "payment_card_${paymentCard.id}" },
                contentType = { "payment_card_cell" },
            ) { paymentCard ->
                Cell(
                    onClick = viewModel::onAddPaymentCard,
                    title = { Body(text = "•••• ${paymentCard.maskedPan.takeLast(4)}") },
                    trailing = {
                        Title(
                            text = L10n.Booking.Payment.Card.default,
                            color = TalroMexTheme.colors.foregroundGreen60,
                        )
                    },
                )
            }

            // Always placed after the cards, even when the card list is empty, so there is always
            // a way to add a card.
            item(key = "add_payment_card_cell", contentType = "simple_cell") {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = { viewModel.onAddPaymentCard() },
                    leading = {
                        Icon(
                            modifier = Modifier.requiredSize(SpinnerDefaults.iconSize),
                            iconData = Assets.Navigation.Arrow.right,
                            contentDescription = null,
                            tint = TalroMexTheme.colors.foregroundFeedbackInfo,
                        )
                    },
                    title = { Title(text = L10n.Booking.Payment.Card.addPaymentCard) },
                )
            }
        }
    }

    /**
     * The section, including its title, is skipped when the options are null or empty.
     */
    private fun LazyListScope.paymentOptionsSectionItems(contents: RideBookingPaymentScreenContents) {
        val paymentOptions = contents.rideBookingPayment.paymentOptions
        if (!paymentOptions.isNullOrEmpty()) {
            item(key = "payment_option_section_title", contentType = "section_title") {
                Title(text = L10n.Booking.Payment.Method.title)
            }

            // Keys come from the option key's enum name, so each key may appear only once.
            // Selection compares keys, not object identity, so a freshly parsed option with the
            // same key still shows as selected. A blank title or description becomes null, so the
            // cell leaves that slot out instead of drawing empty text.
            items(
                items = paymentOptions,
                key = { paymentOption -> paymentOption.key.name },
                contentType = { "payment_option_cell" },
            ) { paymentOption ->
                RadioCellGroup(
                    radioCell = {
                        RadioButtonCell(
                            onClick = { viewModel.onSelectPaymentOption(paymentOption) },
                            selected = contents.selectedPaymentOption?.key == paymentOption.key,
                            title = paymentOption.title?.takeUnless { it.isBlank() }?.let { title -> @Composable { Title(text = title) } },
                            description = paymentOption.description?.takeUnless { it.isBlank() }?.let { description -> @Composable { Body(text = description) } },
                        )
                    },
                )
            }
        }
    }

    /**
     * Hidden for cash and while pricing is updating. For example, if updatingRidePricing is true,
     * the title and the coupon cell both disappear until the update finishes, so a discount amount
     * is only ever taken from settled pricing.
     */
    private fun LazyListScope.discountSectionItems(contents: RideBookingPaymentScreenContents) {
        if (contents.selectedPaymentOption?.key != RideBookingPayment.PaymentOption.Key.CASH && !contents.updatingRidePricing) {
            item(key = "discount_section_title", contentType = "section_title") {
                Title(text = L10n.Rental.Booking.Payment.Discount.title)
            }

            // An applied code shows as a plain, non-clickable cell with the discount amount from
            // ridePricing. Otherwise the apply cell is shown, and the code entered there returns
            // through request code 1 in handleActivityResult.
            if (contents.couponCode != null) {
                item(key = "coupon_code_cell", contentType = "coupon_code_cell") {
                    Cell(
                        style = Cell.Style.Regular(),
                        title = { Title(text = L10n.Rental.Booking.Payment.Discount.CouponCode.title(contents.couponCode)) },
                        trailing = {
                            Text(
                                text = CurrencyUtils.format(contents.ridePricing.discountAmount, contents.ridePricing.currencyCode, LocalLogger.current),
                                style = TalroMexTheme.typography.bodyM.copy(color = TalroMexTheme.colors.foregroundGreen60),
                            )
                        },
                    )
                }
            } else {
                // Tapping this cell asks the view model to open coupon entry; the cell disappears
                // once couponCode becomes non-null.
                item(key = "apply_coupon_code_cell", contentType = "simple_cell") {
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = { viewModel.onApplyCouponCode() },
                        title = { Title(text = L10n.Rental.Booking.Payment.Discount.Coupon.addCode) },
                        trailing = {
                            Icon(
                                modifier = Modifier.requiredSize(SpinnerDefaults.iconSize),
                                iconData = Assets.Navigation.Arrow.right,
                                contentDescription = null,
                                tint = TalroMexTheme.colors.foregroundFeedbackInfo,
                            )
                        },
                    )
                }
            }
        }
    }
}
