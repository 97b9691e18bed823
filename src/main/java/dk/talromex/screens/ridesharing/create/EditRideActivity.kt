/*
 * Lets the driver edit an existing shared ride. A Compose screen draws its sections from
 * EditRideScreenContents, which EditRideViewModel supplies. Every tap or value change goes to a
 * view-model callback, which produces new contents and so triggers recomposition. When
 * rideEditDetails.locked is true, most sections are hidden, leaving only the seat stepper, the
 * comment field and a footer. Results from screens started separately, such as the date picker and
 * route editing, come back through handleActivityResult and are handed to the view model. One
 * nullable bottomSheetContent value decides which modal sheet is open, and onBottomSheetClosed is
 * the callback that clears it.
 */
package dk.talromex.screens.ridesharing.create

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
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
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion.Alert.AlertLevel
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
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
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.cityOrNameIfBlank
import dk.talromex.utils.extensions.getAlertForPrice
import dk.talromex.utils.extensions.presentationDescription
import dk.talromex.utils.extensions.presentationName
import dk.talromex.utils.logger.localLogger
import dk.talromex.view.widget.RouteSummaryView
import dk.talromex.view.widget.component.PriceStepperCell
import dk.talromex.view.widget.component.StepperCell
import java.time.ZoneId
import dk.talromex.screens_mvp.ridesharing.create.EditRideScreenContents

/**
 * The type arguments tie the base activity to this screen's args, contents and view-model types.
 * argsClass supplies the runtime Class for the args type, which generics alone cannot give because
 * of type erasure.
 */
class EditRideActivity : Hilt_EditRideActivity<EditRideScreenArgs, EditRideScreenContents, EditRideViewModel>() {

    override val argsClass: Class<EditRideScreenArgs> = EditRideScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it survives
     * configuration changes such as rotation.
     */
    override val viewModel: EditRideViewModel by viewModels()

    /**
     * Calls super first so the base handling still runs, then branches on the request code. Any
     * result other than RESULT_OK is ignored, so a cancelled picker or route editor leaves the
     * draft unchanged.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, contents: EditRideScreenContents) {
        super.handleActivityResult(requestCode, resultCode, data, contents)

        when (requestCode) {
            // Date and time picker
            91 -> {
                if (resultCode == RESULT_OK) {
                    // The picker returns its result as a JSON string under "EXTRA_RESULT", which
                    // Jackson decodes into the Picked variant. requireNotNull throws if the intent
                    // or the extra is missing, so a RESULT_OK without data fails loudly instead of
                    // being dropped.
                    val dateTimePickerResult = objectMapper.readValue<DateAndTimePickerScreenResult.Picked>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    viewModel.onDateTimeSelected(dateTimePickerResult.dateTime)
                }
            }
            // Route editing
            1923 -> {
                if (resultCode == RESULT_OK) {
                    // No data is read from the intent here. The view model is only told that the
                    // route changed, so it has to obtain the new route itself.
                    viewModel.onRouteChanged()
                }
            }
        }
    }

    /**
     * Builds the scaffold with a close action in the top bar, a fixed save button in the action
     * bar and a scrolling column of sections. The modal sheet and the conflict dialog are placed
     * next to the column, not inside it.
     */
    @Composable
    override fun ScreenScope.ScreenView() {
        // One scroll state is shared by the content column and the divider in the action bar. That
        // is why it is created here rather than inside either lambda.
        val scrollState = rememberScrollState()

        ScreenScaffold(
            viewModel = viewModel,
            topAppBar = {
                TopAppBar(
                    title = {
                        Title(title = L10n.Ride.Edit.title)
                    },
                    actions = {
                        ScreenNavigationAction(
                            icon = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
            scrollState = scrollState,
            actionBar = { contents ->
                Column(
                    modifier = Modifier,
                ) {
                    // Receives the same scrollState as the column below, so the divider can react
                    // to how far the content is scrolled.
                    DividerOnScrollBottom(scrollState)
                    // Save is enabled only when EditRideScreenLogic.getCanProceed accepts the
                    // current contents. loading is always false, so the button never shows a
                    // progress state.
                    FixedButton(
                        title = L10n.Ride.Detail.save,
                        onClick = { viewModel.onActionButtonClicked() },
                        loading = false,
                        enabled = EditRideScreenLogic.getCanProceed(contents),
                    )
                }
            },
            contentWithState = { innerPadding, contentWithState ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPadding)
                        .verticalScroll(scrollState),
                ) {
                    // The order of these calls is the order on screen. Each section checks
                    // rideEditDetails.locked itself, so the column shrinks to the reduced form
                    // without any branching here.
                    RouteSummarySection(contents = contentWithState.contents)
                    DepartureSection(contents = contentWithState.contents)
                    PriceSection(contents = contentWithState.contents)
                    RouteOptionsSection(contents = contentWithState.contents)
                    CarDetailsSection(contents = contentWithState.contents)
                    SettingsSection(contents = contentWithState.contents)
                    RidePreferencesSection(contents = contentWithState.contents)
                    CommentToPassengersSection(contents = contentWithState.contents)
                    ReducedFormFooter(contents = contentWithState.contents)
                    // The trailing spacer keeps the last section from ending flush with the bottom
                    // of the scroll area.
                    Spacer(
                        modifier = Modifier.height(SpacingTokens.spacing6),
                    )
                }
                BottomSheet(
                    bottomSheetContent = contentWithState.contents.bottomSheetContent,
                )
                RideConflictDialog(contentWithState.contents.rideConflictDateTime, viewModel::onRideConflictDialogDismissed)
            },
        )
    }

    /**
     * Embeds the View-based RouteSummaryView in Compose. factory creates the view and wires its
     * click handler. update runs after creation and again on each recomposition, rebinding the
     * labels from the current waypoints.
     */
    @Composable
    private fun RouteSummarySection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            AndroidView(
                factory = { context ->
                    RouteSummaryView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        // Tapping the summary only calls onRouteClicked. The outcome of route
                        // editing is handled in handleActivityResult.
                        setOnClickListener {
                            viewModel.onRouteClicked()
                        }
                    }
                },
                update = { view ->
                    contents.rideDraftUIContents.geocodedWaypoints.let { waypoints ->
                        val from = waypoints.first().cityOrNameIfBlank
                        val to = waypoints.last().cityOrNameIfBlank
                        // Only waypoints strictly between the first and the last count as via
                        // stops. For example, waypoints A, B, C, D give subList(1, 3), which is B
                        // and C, joined as "B, C". With exactly two waypoints, via is null and
                        // only from and to are shown.
                        val via = if (waypoints.size > 2) {
                            L10n.RideDataView.by(waypoints.subList(1, waypoints.size - 1).joinToString(", ") { it.cityOrNameIfBlank })
                        } else {
                            null
                        }
                        // bind receives freshly computed strings on every update, so the view
                        // always mirrors the latest contents.
                        view.bind(from = from, to = to, via = via)
                    }
                },
            )
        }
    }

    /**
     * Sums up the chosen departure times in a single read-only line. Tapping it calls
     * onDateTimesClicked; a picked date comes back through handleActivityResult as
     * onDateTimeSelected.
     */
    @Composable
    private fun DepartureSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(title = L10n.Ride.Create.departureTitle)

            // With no dates the value is null, so the hint is shown instead. With one date it is
            // formatted at MEDIUM size. With several dates only the count is shown, so 3 dates
            // give multipleDatesSelected("3").
            val departureDateTimeValue = contents.rideDraftUIContents.dateTimes.let { dateTimes ->
                if (dateTimes.isEmpty()) {
                    null
                } else if (dateTimes.size == 1) {
                    // The system default zone is used both to convert and to format, so the shown
                    // time follows the device's current time zone.
                    val zoneId = ZoneId.systemDefault()
                    with(DateAndTimeFormattingExtensions) {
                        dateTimes.first().toLocalizedDateTime(zoneId).toPresentationString(zone = zoneId, sizeConstraint = FormattingSize.MEDIUM)
                    }
                } else {
                    L10n.Ride.Create.Departure.multipleDatesSelected(dateTimes.size.toString())
                }
            }

            // The gray hint colour is applied only while departureDateTimeValue is null. The null
            // from the step above therefore also serves as the "nothing picked yet" signal.
            InputCell(
                title = L10n.Ride.Create.departureCellTitle,
                leadingAccessory = {
                    Image(
                        painter = painterResource(id = Assets.General.Icon.calendar.drawableResId),
                        contentDescription = null,
                    )
                },
                content = {
                    ReadOnlyTextLine(
                        text = departureDateTimeValue ?: L10n.Ride.Create.departureHint,
                        textStyle = InputCellDefaults.textStyle.copy(color = if (departureDateTimeValue != null) InputCellDefaults.textStyle.color else TalroMexTheme.colors.foregroundGray40),
                    )
                },
                onClick = {
                    viewModel.onDateTimesClicked()
                },
            )
        }
    }

    /**
     * Hidden for locked rides. Shows the flexBooking flag as an "allow partial route" checkbox
     * cell and the detour preference as a tappable text line.
     */
    @Composable
    private fun RouteOptionsSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(title = L10n.Ride.Edit.routeOptionsTitle)
            // The click handler sends the negated current value. The view model therefore receives
            // the desired new state, not a toggle request, and the checkmark only changes once new
            // contents arrive.
            val allowPartialRoute = contents.rideDraftUIContents.flexBooking
            Cell(
                onClick = {
                    viewModel.onAllowPartialRouteCheckChanged(!allowPartialRoute)
                },
                style = Cell.Style.Regular(),
                content = {
                    Title(title = L10n.Ride.Create.flexBooking)
                    Subtitle(subtitle = L10n.Ride.Edit.flexBookingFooter)
                },
                trailingAccessory = {
                    Image(
                        painter = painterResource(id = if (allowPartialRoute) Assets.Component.Checkmark.selected.drawableResId else Assets.Component.Checkmark.unselected.drawableResId),
                        colorFilter = ColorFilter.tint(if (allowPartialRoute) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40),
                        contentDescription = null,
                    )
                },
            )
            // The chosen detour option is shown as text. Picking a new one happens in the
            // DetourPreferenceSelection sheet inside BottomSheet, which reports the choice through
            // onDetourPreferenceChanged.
            InputCell(
                title = L10n.Ride.Create.Detour.title,
                content = {
                    ReadOnlyTextLine(
                        text = contents.rideDraftUIContents.detourPreference.asDriverPresentationString(),
                    )
                },
                onClick = {
                    viewModel.onDetourPreferenceClicked()
                },
            )
        }
    }

    /**
     * Drawn even for locked rides, so the seat count stays editable. Luggage is offered only when
     * the ride is not locked.
     */
    @Composable
    private fun CarDetailsSection(contents: EditRideScreenContents) {
        SectionTitle(title = L10n.Ride.Create.Details.carTitle)
        // These values are read in composable scope, so the non-composable update lambda below
        // sees the values from the latest recomposition.
        val locked = contents.rideEditDetails.locked
        val rideDraftUIContents = contents.rideDraftUIContents
        val seatsCount = rideDraftUIContents.seatsCount
        val seatsMax = rideDraftUIContents.seatsMax

        // update runs right after factory and on each recomposition. It overwrites min and max
        // every time, so the bounds set in factory are only starting values.
        AndroidView(
            factory = { context ->
                StepperCell(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    min = 1
                    max = 8
                    // Every step is reported straight to onSeatsCountChanged with no debounce,
                    // unlike the price stepper.
                    countChangedListener = { newCount ->
                        viewModel.onSeatsCountChanged(newCount)
                    }
                }
            },
            update = { seatsCountCell ->
                // Seats already booked cannot be removed from a locked ride
                seatsCountCell.min = if (locked) rideDraftUIContents.bookedSeats else 1
                seatsCountCell.max = seatsMax
                seatsCountCell.updateStep(seatsCount)
                val currentStep = seatsCountCell.step
                seatsCountCell.title = if (seatsCount == 1) {
                    // The choice between singular and plural comes from seatsCount. The number
                    // shown is read back from the stepper's step after updateStep.
                    L10n.Shared.Seats.singular(currentStep.toString())
                } else {
                    L10n.Shared.Seats.plural(currentStep.toString())
                }
            },
        )

        // Luggage cannot be changed on a locked ride. Its choices come from the LuggageSelection
        // sheet in BottomSheet.
        if (!locked) {
            InputCell(
                title = L10n.Ride.Create.Details.luggageTitle,
                content = {
                    ReadOnlyTextLine(text = rideDraftUIContents.luggage.presentationName)
                },
                onClick = {
                    viewModel.onLuggageClicked()
                },
            )
        }
    }

    /**
     * Hidden for locked rides. Shows an info button in the section title, a price stepper whose
     * bounds come from rideEditDetails.pricing, and a notice when the current price triggers an
     * alert from the price suggestion.
     */
    @Composable
    private fun PriceSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(
                title = L10n.Ride.Edit.Section.Price.title,
                accessory = {
                    IconButton(
                        onClick = {
                            viewModel.onPriceInfoClicked()
                        },
                        modifier = Modifier
                            .clip(TalroMexTheme.shapes.circle)
                            .background(color = TalroMexTheme.colors.backgroundGray10)
                            .size(40.dp),
                    ) {
                        Icon(
                            painter = painterResource(id = Assets.General.Icon.info.drawableResId),
                            contentDescription = null,
                        )
                    }
                },
            )
            val ridePriceSuggestion = contents.ridePriceSuggestion
            val pricing = contents.rideEditDetails.pricing
            // The alert lookup gets the integer amount of the current price. The level it returns
            // drives both the stepper's title colour and the notice below; a null level means no
            // alert.
            val alertForPrice = ridePriceSuggestion.alerts.getAlertForPrice(pricing.price.amount.intValue)
            val level = alertForPrice?.level
            // The logger is read here because CompositionLocals can only be read in composable
            // scope, and the update lambda below is not composable.
            val logger = localLogger.current
            // On each update, allowFree, the minimum, the maximum, the step size and the current
            // price are all copied from pricing as integer amounts. The title shows the formatted
            // price and the subtitle shows the formatted earnings.
            AndroidView(
                factory = { context ->
                    PriceStepperCell(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        // Each step is reported through onPriceChanging. The debounced listener,
                        // with the 300 ms delay set below, reports onPriceChanged, so the view
                        // model can tell steps in progress from a settled value.
                        countChangedListener = {
                            viewModel.onPriceChanging(it)
                        }
                        debouncedCountChangedListener = {
                            viewModel.onPriceChanged(it)
                        }
                        debounceDelayMillis = 300L
                    }
                },
                update = { view ->
                    view.allowFree = pricing.allowFree
                    view.min = pricing.minimum.amount.intValue
                    view.max = pricing.maximum.amount.intValue
                    view.stepSize = pricing.step.amount.intValue
                    view.updateStep(pricing.price.amount.intValue)
                    view.title = L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricing.price, logger))
                    view.setTitleColor(
                        when (level) {
                            // Only a HIGH alert turns the title orange. A LOW alert and no alert
                            // both leave it black.
                            AlertLevel.HIGH -> StepperCell.TextColor.ORANGE
                            AlertLevel.LOW -> StepperCell.TextColor.BLACK
                            null -> StepperCell.TextColor.BLACK
                        },
                    )
                    view.subtitle = L10n.Ride.Create.Details.PricePerSeat.subtitle(CurrencyUtils.format(pricing.earnings, logger))
                },
            )

            // The notice appears only when there is an alert. Because level is a local val, the
            // null check smart-casts it, so the when expressions below need no null branch.
            if (level != null) {
                NoticeCell(
                    highlightColor = when (level) {
                        // A HIGH alert gives a yellow notice and a LOW alert a blue one. The
                        // message text formats ridePriceSuggestion.suggestion in both cases.
                        AlertLevel.HIGH -> NoticeCell.HighlightColor.YELLOW
                        AlertLevel.LOW -> NoticeCell.HighlightColor.BLUE
                    },
                    text = when (level) {
                        AlertLevel.HIGH -> L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(ridePriceSuggestion.suggestion, logger))
                        AlertLevel.LOW -> L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(ridePriceSuggestion.suggestion, logger))
                    },
                )
            }
        }
    }

    /**
     * Hidden for locked rides. Holds two checkbox cells: instant booking, and the comfort flag
     * limiting passengers on the back seat.
     */
    @Composable
    private fun SettingsSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(title = L10n.Ride.Create.Details.settingsTitle)

            // As with the other checkboxes, the click sends the negated current value to the view
            // model.
            val instantBooking = contents.rideDraftUIContents.instantBooking
            Cell(
                onClick = {
                    viewModel.onInstantBookingCheckChanged(!instantBooking)
                },
                style = Cell.Style.Regular(),
                leadingAccessory = {
                    Image(
                        painter = painterResource(id = Assets.General.Icon.instantBooking.drawableResId),
                        contentDescription = null,
                    )
                },
                content = {
                    Title(title = L10n.Ride.Create.instantBooking)
                    Subtitle(subtitle = L10n.Ride.Edit.instantBookingFooter)
                },
                trailingAccessory = {
                    Image(
                        painter = painterResource(id = if (instantBooking) Assets.Component.Checkmark.selected.drawableResId else Assets.Component.Checkmark.unselected.drawableResId),
                        colorFilter = ColorFilter.tint(if (instantBooking) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40),
                        contentDescription = null,
                    )
                },
            )

            // The comfort flag from the draft is held under the name maxPassengersOnBackSeat and
            // drives this cell's checkmark.
            val maxPassengersOnBackSeat = contents.rideDraftUIContents.comfort
            val comfortLocked = contents.rideEditDetails.comfortLocked
            Cell(
                onClick = if (comfortLocked) {
                    null
                } else {
                    {
                        viewModel.onMaxPassengersOnBackSeatCheckChanged(!maxPassengersOnBackSeat)
                    }
                },
                style = Cell.Style.Regular(),
                leadingAccessory = {
                    Image(
                        painter = painterResource(id = Assets.General.Icon.seat.drawableResId),
                        contentDescription = null,
                    )
                },
                content = {
                    Title(
                        title = L10n.Ride.Create.Details.maxPassengersBackSeatTitle,
                        color = if (comfortLocked) {
                            TalroMexTheme.colors.foregroundGray40
                        } else {
                            TitleDefaults.color
                        },
                    )
                    Subtitle(
                        subtitle = L10n.Ride.Create.Details.maxPassengersBackSeatDescription,
                        color = if (comfortLocked) {
                            TalroMexTheme.colors.foregroundGray40
                        } else {
                            SubtitleDefaults.color
                        },
                    )
                },
                trailingAccessory = {
                    Image(
                        painter = painterResource(id = if (maxPassengersOnBackSeat) Assets.Component.Checkmark.selected.drawableResId else Assets.Component.Checkmark.unselected.drawableResId),
                        colorFilter = ColorFilter.tint(if (maxPassengersOnBackSeat) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40),
                        contentDescription = null,
                    )
                },
            )
        }
    }

    /**
     * Hidden for locked rides. with(preferences) puts music, kids, animals and smoking in scope.
     * Each cell pairs a RidePreference key with its current value and a view-model callback.
     */
    @Composable
    private fun RidePreferencesSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(title = L10n.Ride.Create.Details.preferencesTitle)

            with(contents.rideDraftUIContents.preferences) {
                RidePreferenceCell(preference = RidePreference.MUSIC, value = music, onValueChanged = viewModel::onMusicChanged)
                RidePreferenceCell(preference = RidePreference.KIDS, value = kids, onValueChanged = viewModel::onKidsChanged)
                // The PETS preference is backed by the animals field and reported through
                // onAnimalsChanged.
                RidePreferenceCell(preference = RidePreference.PETS, value = animals, onValueChanged = viewModel::onAnimalsChanged)
                RidePreferenceCell(preference = RidePreference.SMOKING, value = smoking, onValueChanged = viewModel::onSmokingChanged)
            }
        }
    }

    /**
     * Shown even for locked rides. The TextArea is controlled: its value comes from contents and
     * each edit goes to onNotesChanged, so typed text appears only once the view model publishes
     * updated notes.
     */
    @Composable
    private fun CommentToPassengersSection(contents: EditRideScreenContents) {
        SectionTitle(title = L10n.Ride.Create.Details.commentToPassengersTitle)
        InputCell(
            content = {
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
     * Rendered only for locked rides, as a small footer text under the comment field. It is inset
     * by spacing4 on both sides and by spacing2 at the top.
     */
    @Composable
    private fun ReducedFormFooter(contents: EditRideScreenContents) {
        if (contents.rideEditDetails.locked) {
            Text(
                text = L10n.Ride.Edit.Section.Comments.footer,
                style = TalroMexTheme.typography.bodyXs,
                modifier = Modifier.padding(
                    start = SpacingTokens.spacing4,
                    top = SpacingTokens.spacing2,
                    end = SpacingTokens.spacing4,
                ),
            )
        }
    }

    /**
     * The sheet state is remembered before the content check, so it lives across changes of
     * content. skipPartiallyExpanded makes the sheet open fully instead of stopping at half
     * height.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: EditRideScreenContents.BottomSheetContent?) {
        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        // Exactly one sheet is composed for a non-null content, chosen by its subtype. A null
        // content composes nothing.
        bottomSheetContent?.let { bottomSheetContent ->
            when (bottomSheetContent) {
                is EditRideScreenContents.BottomSheetContent.DetourPreferenceSelection -> {
                    // onItemClick receives an index into the same options list that built the
                    // items, so options[it] is the tapped option. The sheet is closed before the
                    // new choice is reported.
                    SingleChoiceItemsScreenModalBottomSheet(
                        onDismiss = {
                            viewModel.onBottomSheetClosed()
                        },
                        sheetState = modalBottomSheetState,
                        title = bottomSheetContent.title,
                        items = bottomSheetContent.options.map {
                            // Detour options are shown by their driver-facing string only, with no
                            // description.
                            SingleChoiceItem(null, it.asDriverPresentationString(), null, true)
                        },
                        selectedIndex = bottomSheetContent.selectedPosition,
                        onItemClick = {
                            viewModel.onBottomSheetClosed()
                            val selectedOption = bottomSheetContent.options[it]
                            viewModel.onDetourPreferenceChanged(selectedOption)
                        },
                    )
                }

                is EditRideScreenContents.BottomSheetContent.LuggageSelection -> {
                    // Unlike the detour sheet, luggage items carry a description under their name.
                    SingleChoiceItemsScreenModalBottomSheet(
                        onDismiss = {
                            viewModel.onBottomSheetClosed()
                        },
                        sheetState = modalBottomSheetState,
                        title = bottomSheetContent.title,
                        items = bottomSheetContent.options.map { luggage ->
                            SingleChoiceItem(null, luggage.presentationName, luggage.presentationDescription, true)
                        },
                        selectedIndex = bottomSheetContent.selectedPosition,
                        onItemClick = {
                            viewModel.onBottomSheetClosed()
                            val luggage = bottomSheetContent.options[it]
                            viewModel.onLuggageChanged(luggage)
                        },
                    )
                }

                is EditRideScreenContents.BottomSheetContent.ParagraphItems -> {
                    // A read-only sheet of text paragraphs with no selection. Dismissing it is the
                    // only callback.
                    TextParagraphsScreenModalBottomSheet(
                        onDismiss = {
                            viewModel.onBottomSheetClosed()
                        },
                        sheetState = modalBottomSheetState,
                        title = bottomSheetContent.title,
                        paragraphs = bottomSheetContent.paragraphs,
                    )
                }
            }
        }

        // Show or hide the sheet whenever its content changes
        LaunchedEffect(key1 = bottomSheetContent) {
            // The effect restarts whenever bottomSheetContent changes. It runs the suspending
            // show() or hide() animation in its own coroutine, so switching content while a sheet
            // is open re-shows the sheet for the new content.
            if (bottomSheetContent != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }
}
