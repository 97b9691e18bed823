/*
 * Renders the ride-offer details form, where a driver sets the price, payment option, seats,
 * luggage, booking settings, preferences and a comment before creating the ride. Each section is a
 * composable that reads one immutable OfferRideDetailsScreenContents snapshot and sends every user
 * action to OfferRideDetailsViewModel. Nothing is edited locally: a change only reaches the screen
 * after the view model publishes new contents and Compose recomposes. Two legacy stepper views are
 * embedded through AndroidView, with their limits and values re-applied on every update. A bottom
 * sheet and an alert dialog sit outside the scrolling column and are driven by fields of the same
 * contents.
 */
package dk.talromex.screens.ridesharing.create

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextFooterCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.getAlertForPrice
import dk.talromex.utils.extensions.presentationDescription
import dk.talromex.utils.extensions.presentationName
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.view.widget.component.PriceStepperCell
import dk.talromex.view.widget.component.StepperCell

/**
 * Hilt entry point, so the activity must extend the Hilt_ base class named after it; that base is
 * also generic over the screen's args, contents and view model types.
 */
@AndroidEntryPoint
class OfferRideDetailsActivity : Hilt_OfferRideDetailsActivity<OfferRideDetailsScreenArgs, OfferRideDetailsScreenContents, OfferRideDetailsViewModel>() {

    /**
     * Overrides the base class's argument type with the Class token of OfferRideDetailsScreenArgs.
     */
    override val argsClass = OfferRideDetailsScreenArgs::class.java
    /**
     * Activity-scoped view model, created lazily on first access and kept across configuration
     * changes; every section below routes its callbacks here.
     */
    override val viewModel: OfferRideDetailsViewModel by viewModels()

    /**
     * Shows one modal sheet for the current BottomSheetContent, or none when it is null. The sheet
     * state is remembered once and shared by both sheet kinds. When the view model replaces or
     * clears the content, the LaunchedEffect below animates the sheet open or closed. Both kinds
     * report dismissal through onBottomSheetClosed, so the view model owns when the sheet goes
     * away.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(
        content: OfferRideDetailsScreenContents.BottomSheetContent?,
    ) {
        // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open
        // stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // With null content no sheet is composed at all; the effect below still runs so the state
        // is hidden.
        content?.let {
            when (it) {
                is OfferRideDetailsScreenContents.BottomSheetContent.ParagraphItems -> {
                    val paragraphs = it.paragraphs
                    val title = it.title
                    TextParagraphsScreenModalBottomSheet(
                        onDismissRequest = { viewModel.onBottomSheetClosed() },
                        sheetState = sheetState,
                        title = title,
                        paragraphs = paragraphs,
                    )
                }

                is OfferRideDetailsScreenContents.BottomSheetContent.LuggageSelection -> {
                    // Builds one item per luggage option in the same order, so a position chosen
                    // in the sheet indexes straight back into options.
                    val items = it.options.map { option -> SingleChoiceItem(null, option.presentationName, option.presentationDescription, true) }
                    val selectedPosition = it.selectedPosition
                    // On confirm the sheet is closed first and then the option at the chosen
                    // position is reported, e.g. position 2 sends options[2] to onLuggageChanged.
                    SingleChoiceItemsScreenModalBottomSheet(
                        onDismissRequest = { viewModel.onBottomSheetClosed() },
                        sheetState = sheetState,
                        title = it.title,
                        items = items,
                        selectedPosition = selectedPosition,
                        onActionButtonClicked = { position ->
                            viewModel.onBottomSheetClosed()
                            viewModel.onLuggageChanged((content as OfferRideDetailsScreenContents.BottomSheetContent.LuggageSelection).options[position])
                        },
                    )
                }
            }
        }
        // Shows or hides the sheet whenever the content changes
        LaunchedEffect(content) {
            if (content != null) sheetState.show() else sheetState.hide()
        }
    }

    /**
     * Seats stepper plus a luggage row that opens the luggage sheet through onLuggageClicked.
     */
    @Composable
    private fun CarDetailsSection(contents: OfferRideDetailsScreenContents) {
        SectionTitle(title = L10n.Ride.Create.Details.carTitle)
        val rideDraftUIContents = contents.rideDraftUIContents
        val seatsCount = rideDraftUIContents.seatsCount
        val seatsMax = rideDraftUIContents.seatsMax
        // The factory runs once to build the legacy view; update runs on each recomposition, so
        // the current seat limits and count are pushed into the view every time.
        AndroidView(
            factory = { context ->
                StepperCell(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // These bounds only apply until the first update, which sets min to 1 again
                    // and replaces max with seatsMax.
                    min = 1
                    max = 8

                    // The view reports each new count to the view model, which feeds it back
                    // through seatsCount on the next update.
                    countChangedListener = { newCount ->
                        viewModel.onSeatsCountChanged(newCount)
                    }
                }
            },
            update = { seatsCountCell ->
                seatsCountCell.min = 1
                seatsCountCell.max = seatsMax
                seatsCountCell.updateStep(seatsCount)
                seatsCountCell.setTitle(if (seatsCount == 1) L10n.Shared.Seats.singular(seatsCountCell.step.toString()) else L10n.Shared.Seats.plural(seatsCountCell.step.toString()))
            },
        )

        // Read-only row showing the current luggage choice; tapping it asks the view model to open
        // the luggage selection sheet.
        InputCell(
            label = L10n.Ride.Create.Details.luggageTitle,
            icon = {
                ReadOnlyTextLine(
                    text = rideDraftUIContents.luggage.presentationName,
                )
            },
            onActionButtonClicked = { viewModel.onLuggageClicked() },
        )
    }

    /**
     * Free-text comment for passengers; every keystroke goes to onNotesChanged and the field shows
     * notes from the contents.
     */
    @Composable
    private fun CommentToPassengersSection(
        contents: OfferRideDetailsScreenContents,
    ) {
        SectionTitle(title = L10n.Ride.Create.Details.commentToPassengersTitle)
        // The text area is controlled: its value always comes from rideDraftUIContents.notes, so
        // typing appears only after the view model stores it.
        InputCell(
            icon = {
                TextArea(
                    value = contents.rideDraftUIContents.notes,
                    onValueChange = viewModel::onNotesChanged,
                    placeholder = {
                        Text(text = L10n.Ride.Create.Details.commentToPassengersPlaceholder)
                    },
                )
            },
        )
    }

    /**
     * Yellow notice shown only when showCoronaLimitation is set, preceded by a spacing4 gap;
     * otherwise it draws nothing.
     */
    @Composable
    private fun CoronaLimitationSection(
        contents: OfferRideDetailsScreenContents,
    ) {
        if (contents.rideCreateDetails.showCoronaLimitation) {
            Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
            val notice = L10n.Ride.Creation.Details.CoronaNotice
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.YELLOW,
                title = notice.title,
                description = notice.body,
            )
        }
    }

    /**
     * Builds the whole screen: a top bar with a close action, a scrolling body of sections and a
     * fixed create button. The scroll state is shared by the body and the footer divider.
     */
    @Composable
    override fun ScreenScope.ScreenView() {
        // Shared so the footer divider can react to how far the body is scrolled.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            topBar = {
                TopAppBar(
                    title = { Title(text = L10n.Ride.Create.Details.toolbarTitle) },
                    navigationAction = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close,
                        )
                    },
                )
            },
            scrollState = scrollState,
            footer = { screenStateWithContents ->
                Column {
                    DividerOnScrollBottom(scrollableState = scrollState)
                    // The create button is enabled only when
                    // OfferRideDetailsScreenLogic.getCanProceed accepts the current screen state;
                    // its loading flag is always false here.
                    FixedButton(
                        primaryButtonText = L10n.Ride.Create.Details.createRideButton,
                        primaryButtonOnClick = { viewModel.onActionButtonClicked() },
                        primaryButtonLoading = false,
                        primaryButtonEnabled = OfferRideDetailsScreenLogic.getCanProceed(screenStateWithContents),
                    )
                }
            },
        ) { innerPadding, screenStateWithContents ->

            val contents = screenStateWithContents.contents as OfferRideDetailsScreenContents
            // Padding is applied before verticalScroll, so the scaffold insets stay fixed while
            // the content scrolls inside them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
            ) {
                // Sections render top to bottom in this call order; reordering these calls
                // reorders the form.
                CoronaLimitationSection(contents)
                PriceSection(contents)
                PaymentOptionsSection(contents)
                CarDetailsSection(contents)
                SettingsSection(contents)
                RidePreferencesSection(contents)
                CommentToPassengersSection(contents)
                PaymentFacilitatorAgreementSection(contents)
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }
            // Sheet and dialog are composed after the column and outside the scroll, so they
            // overlay the form and do not move with it.
            BottomSheet(contents.bottomSheetContent)
            PartialRoutesInstantBookingDialog(contents = contents)
        }
    }

    /**
     * Informational dialog shown while showPartialRoutesInstantBookingDialog is true. Both outside
     * dismissal and the single action button call the same view-model method, so either way the
     * view model must clear the flag for the dialog to go away.
     */
    @Composable
    private fun PartialRoutesInstantBookingDialog(
        contents: OfferRideDetailsScreenContents,
    ) {
        if (contents.showPartialRoutesInstantBookingDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.onPartialRoutesInstantBookingDialogDismissed() },
                containerColor = TalroMexTheme.colors.backgroundPlain,
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onPartialRoutesInstantBookingDialogDismissed() },
                        text = L10n.Ride.Create.Details.PartialRoutes.InstantBooking.action,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                title = {
                    Text(text = L10n.Ride.Create.Details.PartialRoutes.InstantBooking.title)
                },
                text = {
                    Text(
                        text = L10n.Ride.Create.Details.PartialRoutes.InstantBooking.subtitle,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
            )
        }
    }

    /**
     * Agreement checkbox row and a link row, both shown only when showPfa is set. The checkmark
     * icon and tint follow acceptPfa; tapping sends the opposite of the current value, e.g. false
     * becomes true, and the mark changes only after the view model updates acceptPfa.
     */
    @Composable
    private fun PaymentFacilitatorAgreementSection(
        contents: OfferRideDetailsScreenContents,
    ) {
        if (contents.rideCreateDetails.showPfa) {
            Cell(
                style = Cell.Style.Regular(),
                modifier = Modifier.padding(top = SpacingTokens.spacing4),
                onClick = { viewModel.onPaymentFacilitatorAgreementChecked(!contents.rideDraftUIContents.acceptPfa) },
                content = {
                    Subtitle(text = L10n.Ride.Create.Details.pfaTitle)
                },
                trailingContent = {
                    Image(
                        painter = painterResource(
                            id = if (contents.rideDraftUIContents.acceptPfa) Assets.Component.Checkmark.selected.drawableResId else Assets.Component.Checkmark.unselected.drawableResId,
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            color = if (contents.rideDraftUIContents.acceptPfa) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40,
                        ),
                    )
                },
            )
            // Second row opens the agreement link through the view model; the outgoing arrow marks
            // it as leaving the form.
            Cell(
                style = Cell.Style.Regular(),
                onClick = { viewModel.onPaymentFacilitatorAgreementLinkClicked() },
                content = {
                    Title(
                        text = L10n.Ride.Create.Details.pfaLinkTitle,
                        color = TalroMexTheme.colors.foregroundBlue60,
                    )
                },
                trailingContent = {
                    Image(
                        painter = painterResource(id = Assets.Icon.Outgoing.outgoingArrow.drawableResId),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40),
                    )
                },
            )
        }
    }

    /**
     * Lists payment options as outline cells when the pricing offers at least one. With one option
     * it is shown as plain information: not selected, no radio icon, no click handler. With two or
     * more, each gets a radio, and the one whose key matches the draft's paymentOption is styled
     * selected.
     */
    @Composable
    private fun PaymentOptionsSection(
        contents: OfferRideDetailsScreenContents,
    ) {
        // A null or empty option list skips the whole section, title included.
        contents.rideCreateDetails.pricing.paymentOptions?.takeIf { it.isNotEmpty() }?.let { availablePaymentOptions ->
            SectionTitle(title = L10n.Ride.Create.Details.PaymentOptions.title)
            // May be null, in which case no option matches and every radio is drawn unselected.
            val selectedPaymentOption = contents.rideDraftUIContents.paymentOption
            availablePaymentOptions.forEach { paymentOption ->
                Cell(
                    style = Cell.Style.Outline(
                        isSelected = availablePaymentOptions.count() > 1 && selectedPaymentOption?.key == paymentOption.key,
                    ),
                    trailingContent = {
                        when {
                            // Options match by key, not by object equality, so a fresh instance
                            // with the same key still counts as selected.
                            availablePaymentOptions.count() > 1 && selectedPaymentOption?.key == paymentOption.key -> {
                                Image(
                                    painter = painterResource(Assets.Component.Radio.selected.drawableResId),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
                                )
                            }

                            // Any other option in a multi-option list gets the gray unselected
                            // radio; with a single option the else branch draws nothing.
                            availablePaymentOptions.count() > 1 -> {
                                Image(
                                    painter = painterResource(Assets.Component.Radio.unselected.drawableResId),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40),
                                )
                            }

                            else -> Unit
                        }
                    },
                    onClick = if (availablePaymentOptions.count() > 1) {
                        { viewModel.onPaymentOptionSelected(paymentOption) }
                    } else {
                        // A null handler leaves the single-option cell without a click action.
                        null
                    },
                    content = {
                        Title(text = paymentOption.title)
                        Subtitle(text = paymentOption.subtitle)
                    },
                )
            }
        }
    }

    /**
     * Price section: a title with an info button, the per-seat price stepper, an optional price
     * alert notice and an optional footnote.
     */
    @Composable
    private fun PriceSection(
        contents: OfferRideDetailsScreenContents,
    ) {
        SectionTitle(
            title = L10n.Ride.Create.Details.Price.Section.title,
            info = {
                IconButton(
                    onClick = { viewModel.onPriceInfoClicked() },
                    modifier = Modifier
                        .clip(TalroMexTheme.shapes.circle)
                        .background(TalroMexTheme.colors.backgroundGray10)
                        .size(40.dp),
                ) {
                    Image(
                        painter = painterResource(Assets.Icon.Info.info.drawableResId),
                        contentDescription = null,
                    )
                }
            },
        )

        // Two sources are read here: ridePriceSuggestion carries the alerts and its own
        // suggestion, while rideCreateDetails.pricing holds the limits, step, current suggestion
        // and earnings.
        val ridePriceSuggestion = contents.ridePriceSuggestion
        val pricing = contents.rideCreateDetails.pricing
        // Looks up the alert for the current pricing suggestion amount; for a price of 50 it is
        // whatever getAlertForPrice returns for 50, or null when none applies.
        val priceSuggestionAlert = ridePriceSuggestion.alerts.getAlertForPrice(pricing.suggestion.amount.intValue)
        // Null level means no alert: black title and no notice.
        val level = priceSuggestionAlert?.level
        val logger = LocalLogger.current

        // Like the seats stepper, the view is built once and every pricing field is re-applied in
        // update, so new limits or a new suggestion from the view model always reach the view.
        AndroidView(
            factory = { context ->
                PriceStepperCell(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Fires on each stepper change so the view model can follow the price while
                    // the user is still tapping.
                    countChangedListener = { viewModel.onPriceChanging(it) }
                    // Registered separately from the per-change listener; the view model's
                    // onPriceChanged gets the value through this debounced path.
                    debouncedCountChangedListener = { viewModel.onPriceChanged(it) }
                    // Debounce delay of 300 ms for the listener above.
                    debounceDelayMillis = 300L
                }
            },
            update = { priceStepperCell ->
                priceStepperCell.allowFree = pricing.allowFree
                priceStepperCell.min = pricing.minimum.amount.intValue
                priceStepperCell.max = pricing.maximum.amount.intValue
                priceStepperCell.stepSize = pricing.step.amount.intValue
                priceStepperCell.updateStep(pricing.suggestion.amount.intValue)
                priceStepperCell.setTitle(
                    L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricing.suggestion, logger)),
                )
                priceStepperCell.setTitleColor(
                    when (level) {
                        // A HIGH alert turns the price title orange; LOW and no alert keep it
                        // black. This when is an expression over the enum plus null, so a new
                        // AlertLevel value will not compile until it is handled here and below.
                        RidePriceSuggestion.Alert.AlertLevel.HIGH -> StepperCell.TextColor.ORANGE
                        RidePriceSuggestion.Alert.AlertLevel.LOW -> StepperCell.TextColor.BLACK
                        null -> StepperCell.TextColor.BLACK
                    },
                )
                priceStepperCell.setSubtitle(
                    L10n.Ride.Create.Details.PricePerSeat.subtitle(CurrencyUtils.format(pricing.earnings, logger)),
                )
            },
        )

        // Notice shown only when an alert applies, with HIGH drawn yellow and LOW blue. Its text
        // is formatted from ridePriceSuggestion.suggestion, not from pricing.suggestion used by
        // the stepper.
        level?.let { alertLevel ->
            val (highlightColor, alertText) = when (alertLevel) {
                RidePriceSuggestion.Alert.AlertLevel.HIGH -> {
                    NoticeCell.HighlightColor.YELLOW to L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(ridePriceSuggestion.suggestion, logger))
                }

                RidePriceSuggestion.Alert.AlertLevel.LOW -> {
                    NoticeCell.HighlightColor.BLUE to L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(ridePriceSuggestion.suggestion, logger))
                }
            }

            NoticeCell(
                highlightColor = highlightColor,
                description = alertText,
            )
        }

        // Footnote under the price, shown only when showPriceFootnote is set.
        if (contents.rideCreateDetails.showPriceFootnote) {
            TextFooterCell(
                description = L10n.Ride.Create.Details.priceSuggestionFooter,
            )
        }
    }

    /**
     * Four fixed preference cells in a fixed order, each reading one boolean from the draft's
     * preferences and sending changes to its own view-model handler; note PETS maps to the animals
     * field.
     */
    @Composable
    private fun RidePreferencesSection(
        contents: OfferRideDetailsScreenContents,
    ) {
        SectionTitle(title = L10n.Ride.Create.Details.preferencesTitle)
        val preferences = contents.rideDraftUIContents.preferences

        RidePreferenceCell(
            preference = RidePreference.MUSIC,
            isSelected = preferences.music,
            onPreferenceChanged = viewModel::onMusicChanged,
        )
        RidePreferenceCell(
            preference = RidePreference.KIDS,
            isSelected = preferences.kids,
            onPreferenceChanged = viewModel::onKidsChanged,
        )
        RidePreferenceCell(
            preference = RidePreference.PETS,
            isSelected = preferences.animals,
            onPreferenceChanged = viewModel::onAnimalsChanged,
        )
        RidePreferenceCell(
            preference = RidePreference.SMOKING,
            isSelected = preferences.smoking,
            onPreferenceChanged = viewModel::onSmokingChanged,
        )
    }

    /**
     * Two checkbox rows: instant booking and comfort (max passengers on the back seat). Each
     * checkmark and tint follows the draft value, and a tap sends its negation to the view model
     * rather than toggling locally.
     */
    @Composable
    private fun SettingsSection(
        contents: OfferRideDetailsScreenContents,
    ) {
        SectionTitle(title = L10n.Ride.Create.Details.settingsTitle)
        val instantBooking = contents.rideDraftUIContents.instantBooking
        // Tapping sends the opposite of the current instantBooking value, e.g. true sends false.
        Cell(
            style = Cell.Style.Regular(),
            trailingContent = {
                Image(
                    painter = painterResource(
                        id = if (instantBooking) Assets.Component.Checkmark.selected.drawableResId else Assets.Component.Checkmark.unselected.drawableResId,
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = if (instantBooking) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40,
                    ),
                )
            },
            onClick = { viewModel.onInstantBookingCheckChanged(!instantBooking) },
            leadingContent = {
                Image(
                    painter = painterResource(Assets.Icon.InstantBooking.icon.drawableResId),
                    contentDescription = null,
                )
            },
            content = {
                Title(text = L10n.Ride.Creation.Details.instantBooking)
                Subtitle(text = L10n.Ride.Creation.Details.instantBookingDescription)
            },
        )
        val comfort = contents.rideDraftUIContents.comfort
        // When the defaults lock comfort, the row keeps showing the current value but cannot be
        // changed.
        val isComfortLocked = contents.rideCreateDetails.defaults.comfortLocked
        // While locked, the cell has no click handler and its title and subtitle use the gray
        // foreground; unlocked, it uses the default text colors and toggles comfort through
        // onMaxPassengersOnBackSeatCheckChanged.
        Cell(
            style = Cell.Style.Regular(),
            trailingContent = {
                Image(
                    painter = painterResource(
                        id = if (comfort) Assets.Component.Checkmark.selected.drawableResId else Assets.Component.Checkmark.unselected.drawableResId,
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = if (comfort) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40,
                    ),
                )
            },
            onClick = if (!isComfortLocked) {
                { viewModel.onMaxPassengersOnBackSeatCheckChanged(!comfort) }
            } else {
                // Null removes the click action, so a locked comfort value cannot be toggled from
                // this row.
                null
            },
            leadingContent = {
                Image(
                    painter = painterResource(Assets.Icon.Comfort.icon.drawableResId),
                    contentDescription = null,
                )
            },
            content = {
                Title(
                    text = L10n.Ride.Create.Details.maxPassengersBackSeatTitle,
                    color = if (!isComfortLocked) TitleDefaults.color else TalroMexTheme.colors.foregroundGray40,
                )
                Subtitle(
                    text = L10n.Ride.Create.Details.maxPassengersBackSeatDescription,
                    color = if (!isComfortLocked) SubtitleDefaults.color else TalroMexTheme.colors.foregroundGray40,
                )
            },
        )
    }
}
