/*
 * Renders the ride booking details screen, where a passenger sets a seat count, may adjust the
 * price per seat, writes a message and then proceeds. The view model publishes screen state
 * through ScreenScaffold, and every section reads its values from that state's contents. Every
 * user input goes back to the view model through a callback, and the new value comes back in fresh
 * contents, so the UI never keeps its own copy of the data. One scroll state is shared by the top
 * divider, the bottom divider and the scrolling column. The legacy StepperCell views are embedded
 * with AndroidView: the factory wires listeners once, and update pushes current bounds and values
 * on every recomposition.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.view.widget.component.StepperCell
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingDetailsScreenContents

/**
 * Hilt injects into this activity, whose base class is typed by the screen's args, contents and
 * view model types.
 */
@AndroidEntryPoint
class RideBookingDetailsActivity : Hilt_RideBookingDetailsActivity<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents, RideBookingDetailsViewModel>() {

    /**
     * Exposes the args type to the base class as a Class object.
     */
    override val argsClass = RideBookingDetailsScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModelDelegate: Lazy<RideBookingDetailsViewModel> = viewModels()
    /**
     * Reading the lazy value here means the first access to viewModel creates the instance.
     */
    override val viewModel: RideBookingDetailsViewModel
        get() = viewModelDelegate.value

    @Composable
    override fun ScreenScope.ScreenView() {
        // The same scroll state drives the column's scrolling and both dividers, so a divider
        // appears only when content has scrolled under that bar.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            topAppBar = { screenState ->
                val contents = screenState.contentsOrNull() as RideBookingDetailsScreenContents?
                TopAppBar(
                    title = {
                        Text(text = L10n.Ride.Booking.Option.title)
                    },
                    leftSlot = {
                        ScreenNavigationAction(
                            icon = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close
                        )
                    }
                )
                contents?.let {
                    // Shows the ride's own departure and destination next to the passenger's
                    // matched pickup and dropoff. No subscription entries are passed.
                    RouteView(
                        dateTime = it.rideBookingRouteData.departureDateTime,
                        departureLocation = it.rideBookingRouteData.rideFrom,
                        destinationLocation = it.rideBookingRouteData.rideTo,
                        subscription = emptyList(),
                        matchedOutwardDepartureLocation = it.matchedPickup,
                        matchedOutwardDestinationLocation = it.matchedDropoff
                    )
                }
                DividerOnScrollTop(scrollState)
            },
            floatingBottomBar = { screenState ->
                val contents = screenState.contents
                DividerOnScrollBottom(scrollState)

                Cell(
                    style = Cell.Style.Regular(
                        verticalSpacing = SpacingTokens.spacing3,
                        horizontalSpacing = SpacingTokens.spacing3
                    ),
                    onClick = { viewModel.onBottomSummaryClicked() },
                    content = {
                        if (contents.updatingRidePricing) {
                            // While a pricing update is in flight, a spinner replaces the total,
                            // so a stale price is never shown.
                            Spinner(size = SpinnerDefaults.iconSize)
                        } else {
                            // The total is formatted from the pricing amount and its currency
                            // code. LocalLogger.current is read here because this lambda runs in
                            // composition.
                            Text(
                                text = L10n.Ride.Booking.Order.price(
                                    formattedAmount = CurrencyUtils.format(
                                        contents.ridePricing.priceAmount,
                                        contents.ridePricing.currencyCode,
                                        LocalLogger.current
                                    )
                                ),
                                style = TalroMexTheme.typography.bodySStrong
                            )
                        }
                    },
                    trailingContent = {
                        Text(text = L10n.Booking.Options.priceDetails)
                    }
                )

                FixedButton(
                    text = L10n.Booking.Options.nextAction,
                    onClick = { viewModel.onActionButtonClicked() },
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                    loading = false,
                    enabled = with(RideBookingDetailsScreenLogic) { screenState.canProceed }
                )
            },
            scaffoldScrollState = scrollState
        ) { innerPadding, screenState ->
            val contents = screenState.contents

            // padding(innerPadding) comes before verticalScroll, so the scaffold's bar insets stay
            // outside the scrollable area.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxWidth()
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The sections are stacked in this fixed order, and each one reads only from
                // contents.
                PassengersSection(contents)
                PriceSection(contents)
                MessageSection(contents)
                // Trailing space so the last section is not flush against the floating bottom bar.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }
            // The dialog is placed outside the Column, so it is not part of the scrolling content.
            // It shows only while its flag in contents is set.
            PartialRouteInformationDialog(contents)
        }
    }

    /**
     * Seat picker: a legacy StepperCell bounded from 1 to the ride's available seats.
     */
    @Composable
    private fun PassengersSection(contents: RideBookingDetailsScreenContents) {
        SectionTitle(title = L10n.Ride.Booking.Option.Section.Passenger.title)
        // The factory runs once when the view is created, and update runs again whenever the
        // contents it reads change. The listener is therefore registered only once, and bounds and
        // value are refreshed every time.
        AndroidView(
            factory = { context ->
                StepperCell(context).apply {
                    // Full width and wrap-content height, so the view spans the screen like the
                    // Compose cells around it.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Each count change goes to the view model. The new seatsCount comes back in
                    // contents, and update then applies it to the stepper.
                    countChangedListener = { count ->
                        viewModel.onSeatsCountChanged(count)
                    }
                }
            },
            update = { seatsCountCell ->
                seatsCountCell.min = 1
                seatsCountCell.max = contents.rideBookingRouteData.availableSeats
                seatsCountCell.updateStep(contents.seatsCount)
                seatsCountCell.title = if (seatsCountCell.step == 1) {
                    // The title reads step after updateStep, so it matches the stepper's own
                    // value. A step of 1 uses the singular text; for example, 2 uses the plural.
                    L10n.Shared.Seats.singular(seatsCountCell.step.toString())
                } else {
                    L10n.Shared.Seats.plural(seatsCountCell.step.toString())
                }
            }
        )
    }

    /**
     * Shows an editable price stepper when the ride allows price changes, and otherwise a
     * read-only price cell.
     */
    @Composable
    private fun PriceSection(contents: RideBookingDetailsScreenContents) {
        SectionTitle(title = L10n.Ride.Booking.Option.Section.Price.title)
        if (contents.rideBookingRouteData.isPriceEditable) {
            // The logger is captured here because the update lambda below is not composable and
            // cannot read a CompositionLocal.
            val logger = LocalLogger.current
            // In update, min, max and stepSize come from the ride's price settings as intValue, so
            // the stepper works in whole currency units. The current price per seat is applied
            // last, after its bounds are set.
            AndroidView(
                factory = { context ->
                    StepperCell(context).apply {
                        // Same layout params as the seat stepper, so both cells line up.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Every step reports the changing price; the debounced listener reports the settled one.
                        countChangedListener = { pricePerSeatAmountInWhole ->
                            viewModel.onPricePerSeatChanging(pricePerSeatAmountInWhole)
                        }
                        // This listener fires only after changes pause for debounceDelayMillis.
                        // For example, three quick taps produce three onPricePerSeatChanging calls
                        // but only one onPricePerSeatChanged call, about 300 ms after the last
                        // tap.
                        debouncedCountChangedListener = { pricePerSeatAmountInWhole ->
                            viewModel.onPricePerSeatChanged(pricePerSeatAmountInWhole)
                        }
                        // The delay is in milliseconds.
                        debounceDelayMillis = 300
                    }
                },
                update = { pricePerSeatStepperCell ->
                    pricePerSeatStepperCell.title = L10n.Ride.Create.Details.PricePerSeat.title(
                        amount = CurrencyUtils.format(
                            contents.rideBookingRouteData.pricePerSeat,
                            logger
                        )
                    )
                    pricePerSeatStepperCell.subtitle = L10n.Ride.Details.arrangePrice
                    pricePerSeatStepperCell.min = contents.rideBookingRouteData.priceSettings.minimum.amount.intValue
                    pricePerSeatStepperCell.max = contents.rideBookingRouteData.priceSettings.maximum.amount.intValue
                    pricePerSeatStepperCell.stepSize = contents.rideBookingRouteData.priceSettings.step.amount.intValue
                    pricePerSeatStepperCell.updateStep(contents.rideBookingRouteData.pricePerSeat.amount.intValue)
                }
            )
            // The flexible-price footer is shown only when the ride has leg pricing.
            if (contents.rideBookingRouteData.hasLegPricing) {
                Text(
                    text = L10n.Ride.Booking.Option.Section.Price.footerFlex(L10n.App.name),
                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
                    style = TalroMexTheme.typography.bodyXs,
                )
            }
        } else {
            // Read-only case: a plain cell with the price per seat and no stepper.
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    Text(text = L10n.Ride.Booking.Option.Section.Price.pricePerSeat)
                },
                trailingContent = {
                    Text(
                        text = if (contents.rideBookingRouteData.pricePerSeat.amount.intValue > 0) {
                            // A positive whole amount is formatted as currency.
                            CurrencyUtils.format(
                                contents.rideBookingRouteData.pricePerSeat,
                                LocalLogger.current
                            )
                        } else {
                            // An amount of 0 or less shows the free label instead of a formatted
                            // amount.
                            L10n.Ride.Detail.priceFree
                        },
                        style = TalroMexTheme.typography.bodySStrong
                    )
                }
            )
        }
    }

    /**
     * Message to the driver. The note can be marked as required, which changes the placeholder
     * color and adds explanatory text.
     */
    @Composable
    private fun MessageSection(contents: RideBookingDetailsScreenContents) {
        SectionTitle(title = L10n.Ride.Booking.Option.Section.Message.title)

        // The text area is controlled: it shows contents.message, and each edit goes to
        // onMessageChanged. Typed text therefore appears only once the view model updates
        // contents.
        InputCell(
            textArea = {
                TextArea(
                    text = contents.message,
                    onTextChange = viewModel::onMessageChanged,
                    placeholder = {
                        Text(
                            text = L10n.Booking.Options.notesPlaceholder,
                            style = InputCellDefaults.textStyle.copy(
                                color = if (contents.rideBookingRouteData.isNoteRequired) {
                                    // A red placeholder signals that a note is required.
                                    TalroMexTheme.colors.foregroundRed60
                                } else {
                                    // A gray placeholder is used when the note is optional.
                                    TalroMexTheme.colors.foregroundGray40
                                }
                            )
                        )
                    }
                )
            }
        )

        // The partial route description appears under the field only when a note is required.
        if (contents.rideBookingRouteData.isNoteRequired) {
            Text(
                text = L10n.Booking.Options.PartialRoute.description,
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
                style = TalroMexTheme.typography.bodyXs
            )
        }
    }

    /**
     * Dismissing by tapping outside the dialog and pressing its button both call the same view
     * model handler. That handler is expected to clear showPartialRouteInformationDialog, and this
     * composable draws nothing once the flag is false.
     */
    @Composable
    private fun PartialRouteInformationDialog(contents: RideBookingDetailsScreenContents) {
        if (contents.showPartialRouteInformationDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.onPartialRouteInformationDialogDismissed() },
                actions = {
                    SecondaryMediumButton(
                        text = L10n.Ride.Booking.PartialRouteInformation.action,
                        onClick = { viewModel.onPartialRouteInformationDialogDismissed() },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                title = {
                    Text(text = L10n.Ride.Booking.PartialRouteInformation.title)
                },
                text = {
                    Text(text = L10n.Ride.Booking.PartialRouteInformation.description)
                }
            )
        }
    }
}
