/*
 * Shows a Compose form for duplicating a ride: a route summary, departure dates, price, seats and
 * luggage, notes, and an optional payment facilitator agreement, with a save button at the bottom.
 * Each section reads the view model's current DuplicateRideDetailsScreenContents and sends every
 * user edit back to a view model callback, so the activity itself keeps no form state. Some cells
 * are classic Android views wrapped in AndroidView: they are set up once in the factory and
 * refreshed from contents in the update block. Dates are picked on another screen, and its JSON
 * result returns through handleActivityResult to onDateTimesSelected. The bottom sheet and the
 * conflict dialog are drawn after the scrolling column and appear whenever contents carry them.
 */
package dk.talromex.screens.ridesharing.create

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.fasterxml.jackson.module.kotlin.readValue

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.cityOrNameIfBlank
import dk.talromex.utils.extensions.getAlertForPrice
import dk.talromex.utils.extensions.presentationDescription
import dk.talromex.utils.extensions.presentationName
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.view.widget.RouteSummaryView
import dk.talromex.view.widget.component.PriceStepperCell
import dk.talromex.view.widget.component.StepperCell

import java.time.ZoneId
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideDetailsScreenContents

@AndroidEntryPoint
class DuplicateRideDetailsActivity : Hilt_DuplicateRideDetailsActivity<
        DuplicateRideDetailsScreenArgs,
        DuplicateRideDetailsScreenContents,
        DuplicateRideDetailsViewModel>() {

    /**
     * Class object of the argument type, handed to the generic base activity together with the
     * contents and view model type parameters.
     */
    override val argsClass: Class<DuplicateRideDetailsScreenArgs> = DuplicateRideDetailsScreenArgs::class.java

    /**
     * Activity-scoped view model obtained through the Hilt-aware viewModels delegate, so it
     * survives configuration changes while the activity is recreated.
     */
    override val viewModel: DuplicateRideDetailsViewModel by viewModels()

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contents: DuplicateRideDetailsScreenContents,
    ) {
        // The base class sees every result first; this override then reacts only to the request
        // code below.
        super.handleActivityResult(requestCode, resultCode, data, contents)

        when (requestCode) {
            91 -> {
                // Cancelled or failed results are ignored, which leaves the previously chosen
                // dates untouched.
                if (resultCode == Activity.RESULT_OK) {
                    val objectMapper = this.objectMapper
                    // requireNotNull throws IllegalArgumentException if the intent or its
                    // EXTRA_RESULT string is missing, so an OK result must always carry the JSON
                    // payload.
                    val extraResult = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                    // The extra is JSON for the Picked result; only its dateTimes list is
                    // forwarded to the view model.
                    val result = objectMapper.readValue<MultiDateSingleTimePickerScreenResult.Picked>(extraResult)
                    this.viewModel.onDateTimesSelected(result.dateTimes)
                }
            }
        }
    }

    @Composable
    private fun BottomSheet(content: DuplicateRideDetailsScreenContents.BottomSheetContent?) {
        // The state is remembered across recompositions and shared by whichever sheet variant is
        // shown; skipPartiallyExpanded makes the sheet open fully instead of stopping at half
        // height.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (content) {
            // A null content means no sheet is composed at all, so closing a sheet is done by the
            // view model clearing bottomSheetContent.
            null -> {
                // Do nothing
            }
            is DuplicateRideDetailsScreenContents.BottomSheetContent.ParagraphItems -> {
                TextParagraphsScreenModalBottomSheet(
                    onDismiss = viewModel::onBottomSheetClosed,
                    sheetState = bottomSheetState,
                    title = content.title,
                    paragraphs = content.paragraphs,
                )
            }
            is DuplicateRideDetailsScreenContents.BottomSheetContent.LuggageSelection -> {
                // Each luggage option becomes one row, and the index of a row is the position
                // returned to onItemSelected. The options list and the rows must therefore stay in
                // the same order, or the wrong luggage would be applied.
                SingleChoiceItemsScreenModalBottomSheet(
                    onDismiss = viewModel::onBottomSheetClosed,
                    sheetState = bottomSheetState,
                    title = content.title,
                    items = content.options.map { option ->
                        SingleChoiceItem(
                            null,
                            option.presentationName,
                            option.presentationDescription,
                            true,
                        )
                    },
                    selectedPosition = content.selectedPosition,
                    onItemSelected = { position ->
                        viewModel.onBottomSheetClosed()
                        viewModel.onLuggageChanged(content.options[position])
                    },
                )
            }
        }
        // Keyed on content, so the sheet is animated open each time a different non-null content
        // arrives; the effect does nothing when content becomes null.
        LaunchedEffect(content) {
            if (content != null) {
                bottomSheetState.show()
            }
        }
    }

    @Composable
    private fun CarDetailsSection(contents: DuplicateRideDetailsScreenContents) {
        val localizationCreateDetails = L10n.Ride.Create.Details
        SectionTitle(title = localizationCreateDetails.carTitle)
        val rideDraft = contents.rideDraftUIContents

        // Seats
        val seatsCount = rideDraft.seatsCount
        // Upper bound for the stepper, taken from the draft on every update rather than fixed.
        val maxSeats = rideDraft.seatsMax
        AndroidView(factory = { context ->
            StepperCell(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // The factory runs only once, when the view is created, so only the count listener
                // truly depends on it; the bounds are set again in the update block.
                min = 1
                max = 8
                countChangedListener = viewModel::onSeatsCountChanged
            }
        }) { seatsCountCell ->
            seatsCountCell.min = 1
            // The update block reruns whenever the contents it reads change, so this maximum
            // replaces the 8 set in the factory.
            seatsCountCell.max = maxSeats
            seatsCountCell.updateStep(seatsCount)
            // The title text uses the stepper's own step after updateStep, while singular or
            // plural is chosen from seatsCount: 1 gives singular("1"), 3 gives plural("3").
            val seatsText = seatsCountCell.getStep()
            seatsCountCell.setTitle(
                if (seatsCount == 1)
                    L10n.Shared.Seats.singular(seatsText.toString())
                else
                    L10n.Shared.Seats.plural(seatsText.toString()))
        }

        // Luggage/Bags
        InputCell(
            title = localizationCreateDetails.luggageTitle,
            content = {
                val luggage = rideDraft.luggage
                ReadOnlyTextLine(text = luggage.presentationName)
            },
            onClick = viewModel::onLuggageClicked,
        )
    }

    @Composable
    private fun CommentToPassengersSection(contents: DuplicateRideDetailsScreenContents) {
        val localizationCreateDetails = L10n.Ride.Create.Details
        SectionTitle(title = localizationCreateDetails.commentToPassengersTitle)
        // The text area is controlled: its value always comes from the draft's notes, and each
        // keystroke goes to onNotesChanged, so typed text appears only once the view model stores
        // it.
        InputCell(content = {
            TextArea(
                value = contents.rideDraftUIContents.notes,
                onValueChange = viewModel::onNotesChanged,
                placeholder = {
                    Text(
                        text = L10n.Ride.Create.Details.commentHint,
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
            )
        })
    }

    @Composable
    private fun ConflictDialog(contents: DuplicateRideDetailsScreenContents) {
        // The dialog is composed only while conflictDateTime is non-null and disappears once the
        // contents no longer carry it; both the button and an outside dismissal report to
        // onConflictDialogDismissed.
        contents.conflictDateTime?.let { backendDateTime ->
            val zoneId = ZoneId.systemDefault()
            AlertDialog(
                onDismissRequest = viewModel::onConflictDialogDismissed,
                buttons = {
                    SecondaryMediumButton(
                        onClick = viewModel::onConflictDialogDismissed,
                        text = L10n.Ride.SelectDates.AlreadyBooked.buttonTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                title = {
                    Text(text = L10n.Ride.SelectDates.AlreadyBooked.title)
                },
                message = {
                    Text(
                        text = with(DateAndTimeFormattingExtensions) {
                            // The same backend time is converted to the device zone twice. The
                            // time part is formatted SMALL and the date part MEDIUM, and the two
                            // are given to the message in that order.
                            L10n.Ride.SelectDates.AlreadyBooked.message(
                                backendDateTime.toLocalizedDateTime(zoneId).toBackendTime()
                                    .toPresentationString(FormattingSize.SMALL),
                                backendDateTime.toLocalizedDateTime(zoneId).toBackendDate()
                                    .toPresentationString(zoneId, FormattingSize.MEDIUM),
                            )
                        },
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }

    @Composable
    private fun CoronaNoticeSection(contents: DuplicateRideDetailsScreenContents) {
        // The notice is skipped entirely, with no empty padding, when the flag is false.
        if (contents.rideDuplicateDetails.showCoronaLimitation) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.YELLOW,
                modifier = Modifier.padding(vertical = SpacingTokens.spacing4),
                title = L10n.Ride.Creation.Details.CoronaNotice.title,
                message = L10n.Ride.Creation.Details.CoronaNotice.body,
            )
        }
    }

    @Composable
    private fun DepartureSection(contents: DuplicateRideDetailsScreenContents) {
        val localizationCreateDetails = L10n.Ride.Create
        SectionTitle(title = localizationCreateDetails.departureTitle)
        val rideDraft = contents.rideDraftUIContents
        // Worked cases: an empty list gives null, so the hint is shown; one date gives its medium
        // local date-time string; three dates give multipleDatesSelected("3").
        val dateDescription = rideDraft.dateTimes.let { dateTimes ->
            when {
                dateTimes.isEmpty() -> {
                    null
                }
                dateTimes.size == 1 -> {
                    val zoneId = ZoneId.systemDefault()
                    val localizedDateTime = dateTimes.first().toLocalizedDateTime(zoneId)
                    with(DateAndTimeFormattingExtensions) {
                        localizedDateTime.toPresentationString(
                            zoneId,
                            FormattingSize.MEDIUM,
                        )
                    }
                }
                else -> {
                    L10n.Ride.Create.Departure.multipleDatesSelected(dateTimes.size.toString())
                }
            }
        }
        InputCell(
            title = localizationCreateDetails.departureCellTitle,
            trailingContent = {
                Icon(
                    painter = painterResource(Assets.Component.Chevron.right.drawableResId),
                    contentDescription = null,
                )
            },
            content = {
                val text = dateDescription ?: L10n.Ride.Create.departureHint
                val textStyle = InputCellDefaults.getTextStyle()
                // Without a selected date the hint is shown in a muted color
                val textColor = if (dateDescription != null) {
                    // The theme's normal input text color is used for a real date description.
                    InputCellDefaults.getTextStyle().color
                } else {
                    TalroMexTheme.colors.foregroundGray40
                }
                ReadOnlyTextLine(
                    text = text,
                    textStyle = textStyle.copy(color = textColor),
                )
            },
            onClick = viewModel::onDateTimesClicked,
        )
    }

    @Composable
    private fun PaymentFacilitatorAgreementSection(contents: DuplicateRideDetailsScreenContents) {
        // Both the checkbox cell and the link cell are shown only when showPfa is true.
        if (contents.rideDuplicateDetails.showPfa) {
            Cell(
                modifier = Modifier.padding(top = SpacingTokens.spacing4),
                leadingTitle = {
                    Image(
                        painter = painterResource(
                            if (contents.rideDraftUIContents.acceptPfa)
                                Assets.Component.Checkmark.selected.drawableResId
                            else
                                Assets.Component.Checkmark.unselected.drawableResId
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            if (contents.rideDraftUIContents.acceptPfa)
                                TalroMexTheme.colors.foregroundBlue60
                            else
                                TalroMexTheme.colors.foregroundGray40
                        ),
                    )
                },
                title = {
                    Text(
                        text = L10n.Ride.Creation.Details.PfaNotice.message,
                        style = TalroMexTheme.typography.bodyM,
                        color = TalroMexTheme.colors.foregroundGray80,
                    )
                },
                onClick = {
                    viewModel.onPaymentFacilitatorAgreementChecked(!contents.rideDraftUIContents.acceptPfa)
                },
                style = Cell.Style.Regular(),
            )

            // The 24 dp spacer in the leading slot indents the link text so it sits in the title
            // column rather than at the cell's left edge.
            Cell(
                leadingTitle = {
                    Spacer(modifier = Modifier.size(24.dp))
                },
                title = {
                    Text(
                        text = L10n.Ride.Creation.Details.PfaNotice.linkTitle,
                        style = TalroMexTheme.typography.labelL,
                        color = TalroMexTheme.colors.foregroundBlue60,
                    )
                },
                onClick = viewModel::onPaymentFacilitatorAgreementLinkClicked,
                style = Cell.Style.Regular(),
            )
        }
    }

    @Composable
    private fun PriceSection(contents: DuplicateRideDetailsScreenContents) {
        SectionTitle(
            title = L10n.Ride.Edit.Section.Price.title,
            trailingContent = {
                IconButton(
                    onClick = viewModel::onPriceInfoClicked,
                    modifier = Modifier
                        .clip(TalroMexTheme.shapes.circle)
                        .background(TalroMexTheme.colors.backgroundGray10)
                        .size(40.dp),
                    content = {
                        Icon(
                            painter = Assets.Component.TextIcon.info(),
                            contentDescription = null,
                            tint = TalroMexTheme.colors.backgroundGray80,
                            modifier = Modifier.size(24.dp),
                        )
                    },
                )
            },
        )

        // The suggestion's alerts are checked against the integer amount of the current price;
        // getAlertForPrice returns null when no alert applies, and then no notice is shown.
        val ridePriceSuggestion = contents.ridePriceSuggestion
        val pricing = contents.rideDuplicateDetails.pricing
        val alert: RidePriceSuggestion.Alert? = ridePriceSuggestion.alerts
            .getAlertForPrice(pricing.price.amount.intValue)
        val alertLevel: RidePriceSuggestion.Alert.AlertLevel? = alert?.level
        // CompositionLocal values can be read only during composition, so the logger is captured
        // here for the non-composable update lambda below.
        val logger = LocalLogger.current
        AndroidView(factory = { context ->
            PriceStepperCell(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // Two listeners are wired: onPriceChanging receives each step change, and
                // onPriceChanged receives the debounced change using the 300 ms delay set next.
                countChangedListener = viewModel::onPriceChanging
                debouncedCountChangedListener = viewModel::onPriceChanged
                debounceDelayMillis = 300
            }
        }) { priceStepperCell ->
            priceStepperCell.setAllowFree(pricing.allowFree)
            // Allow-free, minimum, maximum and step size are all applied before the current price
            // is pushed with updateStep, on every update.
            priceStepperCell.min = pricing.minimum.amount.intValue
            priceStepperCell.max = pricing.maximum.amount.intValue
            priceStepperCell.setStepSize(pricing.step.amount.intValue)
            priceStepperCell.updateStep(pricing.price.amount.intValue)
            priceStepperCell.setTitle(L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricing.price, logger)))
            // The title turns orange only for a HIGH alert; a LOW alert or no alert keeps it
            // black.
            val stepperCellTextColor = when (alertLevel) {
                RidePriceSuggestion.Alert.AlertLevel.HIGH -> StepperCell.TextColor.ORANGE
                RidePriceSuggestion.Alert.AlertLevel.LOW -> StepperCell.TextColor.BLACK
                null -> StepperCell.TextColor.BLACK
            }
            priceStepperCell.setTitleColor(stepperCellTextColor)
            // The subtitle shows the driver's earnings, formatted as currency like the title's
            // price.
            priceStepperCell.setSubtitle(L10n.Ride.Create.Details.PricePerSeat.subtitle(CurrencyUtils.format(pricing.earnings, logger)))
        }

        // A notice with the suggested price appears under the stepper: yellow for HIGH, blue for
        // LOW, and nothing when there is no alert.
        when (alertLevel) {
            RidePriceSuggestion.Alert.AlertLevel.HIGH -> {
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.YELLOW,
                    message = L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(ridePriceSuggestion.suggestion, logger)),
                )
            }
            RidePriceSuggestion.Alert.AlertLevel.LOW -> {
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.BLUE,
                    message = L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(ridePriceSuggestion.suggestion, logger)),
                )
            }
            else -> {}
        }
    }

    @Composable
    private fun RouteSummarySection(contents: DuplicateRideDetailsScreenContents) {
        // The route view is created once, and its text is rebound from the current waypoints on
        // each update.
        AndroidView(factory = { context ->
            RouteSummaryView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        }) { routeSummaryView ->
            val waypoints = contents.rideDraftUIContents.geocodedWaypoints
            // The first waypoint is the departure and the last is the destination. first() throws
            // on an empty list, so at least one waypoint is required; with exactly one, both
            // cities are the same.
            val departureCity = waypoints.first().cityOrNameIfBlank
            val destinationCity = waypoints.last().cityOrNameIfBlank
            // Only waypoints between the ends are listed. For A, B, C, D the sublist covers
            // indices 1 to 2 and gives by("B, C"); with two waypoints viaCity is null.
            val viaCity = if (waypoints.size > 2) {
                val ridePortionWaypoints = waypoints.subList(1, waypoints.size - 1)
                L10n.RideDataView.by(ridePortionWaypoints.joinToString(", ") { geocodedWaypoint ->
                    geocodedWaypoint.cityOrNameIfBlank
                })
            } else null
            routeSummaryView.bind(
                departureCity = departureCity,
                destinationCity = destinationCity,
                viaCity = viaCity,
            )
        }
    }

    @Composable
    override fun ScreenScope.ScreenView() {
        // The scroll state is shared between the column and the bottom bar divider, so the divider
        // can follow the column's scroll position.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = L10n.Ride.Duplicate.title)
                    },
                    navigationIcon = {
                        ScreenNavigationAction(
                            image = Assets.Navigation.TopBar.close,
                            description = L10n.Shared.close,
                        )
                    },
                )
            },
            scrollState = scrollState,
            bottomBar = { screenStateWithContents ->
                Column {
                    DividerOnScrollBottom(scrollableState = scrollState)
                    // Save is enabled only when the screen logic allows proceeding with the
                    // current state; the button never shows a loading state here.
                    FixedButton(
                        text = L10n.Ride.Detail.save,
                        onClick = viewModel::onActionButtonClicked,
                        isLoading = false,
                        enabled = DuplicateRideDetailsScreenLogic.getCanProceed(screenStateWithContents),
                    )
                }
            },
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Modifier order matters: the background is applied before the padding so it fills the
            // insets, and the padding comes before verticalScroll so the scrolled content stays
            // inside the scaffold's bars.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
            ) {
                // Corona
                CoronaNoticeSection(contents)

                // Route
                RouteSummarySection(contents)

                // Date
                DepartureSection(contents)

                // Price
                PriceSection(contents)

                // Car
                CarDetailsSection(contents)

                // Notes
                CommentToPassengersSection(contents)

                // Payment Facilitation Agreement
                PaymentFacilitatorAgreementSection(contents)

                // Bottom space so the last cell can scroll clear of the fixed button.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }

            // Modal dialogs and bottom sheets
            BottomSheet(contents.bottomSheetContent)
            // Both the sheet and the dialog read the same contents on every recomposition and draw
            // nothing when their fields are null.
            ConflictDialog(contents)
        }
    }
}
