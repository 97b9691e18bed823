/*
 * Drives the screen for creating or editing a ride agent: a Compose scaffold holds the top bar,
 * the body and a fixed action button, and a modal bottom sheet shows a time picker or a
 * single-choice list. Results from the date picker and waypoint search screens come back through
 * handleActivityResult and go to the view model as JSON-decoded values. The binding extension
 * functions draw a draft's route, dates, time window, seat count and radius into the view cells.
 * setupEditableRideRoute must run before showRoute, because showRoute writes to the lateinit
 * adapter and would throw if it were still unassigned.
 */
package dk.talromex.screens.ridesharing.agent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.components.composables.FixedButton
import dk.talromex.databinding.ActivityRideAgentCreateInnerContentsBinding
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenResult
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TimePickerScreenModalBottomSheet
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenResult
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteAdapter
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Marked as a Hilt entry point, so the viewModels() delegate below gets its view model through
 * Hilt.
 */
@AndroidEntryPoint
class RideAgentCreateActivity :
    Hilt_RideAgentCreateActivity<RideAgentCreateScreenArgs, RideAgentCreateScreenContents, RideAgentCreateViewModel>() {
    /**
     * Gives the generic base class the concrete args type for this screen.
     */
    override val argsClass: Class<RideAgentCreateScreenArgs> = RideAgentCreateScreenArgs::class.java

    override val viewModel: RideAgentCreateViewModel by viewModels()

    /**
     * Assigned only in setupEditableRideRoute; showRoute replaces its items each time contents are
     * drawn.
     */
    private lateinit var adapter: EditableRideRouteAdapter

    @Composable
    override fun ScreenView() {
        // One scroll state is passed to both the top bar and the body, so both see the same scroll
        // position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                RideAgentCreateActivityScreenViewClosure(
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    activity = this@RideAgentCreateActivity
                ).invoke(it)
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = if (viewModel.args.isEditMode) {
                        // In edit mode the button shows the detail action title; otherwise it
                        // shows the create title.
                        L10n.Rideagent.Detail.actionTitle
                    } else {
                        L10n.Rideagent.Create.title
                    },
                    onClick = RideAgentCreateActivityScreenViewClosure2x1(this@RideAgentCreateActivity),
                    enabled = with(DateAndTimePickerScreenLogic) { screenStateWithContents.canProceed }
                )
            },
            content = RideAgentCreateActivityScreenViewClosure3(
                scrollState = scrollState,
                activity = this@RideAgentCreateActivity
            )
        )
    }

    /**
     * Calls super first, then dispatches on the request code: 1200 is dates, 1201 the "from"
     * waypoint and 1202 the "to" waypoint. Other request codes are ignored here.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Dates picker
            RideAgentCreateScreenConstants.REQUEST_CODE_DATES_PICKER -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns its result as a JSON string under "EXTRA_RESULT". A
                    // RESULT_OK with no such extra fails requireNotNull and throws instead of
                    // passing empty dates on.
                    val result = objectMapper.readValue<MultiDatePickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    viewModel.onDatesChanged(result.dates)
                }
            }
            // "From" waypoint search
            RideAgentCreateScreenConstants.REQUEST_CODE_PICKUP -> {
                // Any result code other than RESULT_OK or 1065, such as a cancel, leaves the
                // current "from" waypoint untouched.
                if (resultCode == Activity.RESULT_OK) {
                    val result = objectMapper.readValue<SelectLocationScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    val waypoint = result.geocodedWaypoint
                    viewModel.onFromWaypointSelected(waypoint)
                } else if (resultCode == ScreenResult.RESULT_CODE_CLEAR) {
                    // The waypoint was cleared in the search screen
                    viewModel.onFromWaypointSelected(null)
                }
            }
            // "To" waypoint search
            RideAgentCreateScreenConstants.REQUEST_CODE_DROPOFF -> {
                // Mirrors the "from" branch for the destination: OK sets the waypoint, 1065 clears
                // it with null, and any other code changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    val result = objectMapper.readValue<SelectLocationScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    val waypoint = result.geocodedWaypoint
                    viewModel.onToWaypointSelected(waypoint)
                } else if (resultCode == ScreenResult.RESULT_CODE_CLEAR) {
                    // The waypoint was cleared in the search screen
                    viewModel.onToWaypointSelected(null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the window content draw edge to edge behind the system bars, so the composables
        // must handle the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * A single sheet state is shared by every sheet kind; skipPartiallyExpanded makes the sheet
     * open straight to full height. Null content composes no sheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(content: RideAgentCreateScreenContents.BottomSheetContent?) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (content) {
            is RideAgentCreateScreenContents.BottomSheetContent.TimePicker -> {
                TimePickerScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    onTimeSelected = viewModel::onTimeOfDayChanged,
                    sheetState = sheetState,
                    configuration = content.timePickerConfiguration
                )
            }
            is RideAgentCreateScreenContents.BottomSheetContent.FlexibilityHoursSelection -> {
                SingleChoiceItemsScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = L10n.Rideagent.Create.flexibility,
                    items = content.flexibilityHoursChoices
                        .map {
                            // Each hour value becomes a row label: 1 uses the singular interval
                            // text, any other value, e.g. 3, uses the plural text with "3" filled
                            // in.
                            SingleChoiceItem(
                                null,
                                if (it == 1) {
                                    L10n.Rideagent.Create.SelectFlexibility.hourInterval
                                } else {
                                    L10n.Rideagent.Create.SelectFlexibility.pluralHoursInterval(it.toString())
                                },
                                null,
                                true
                            )
                        },
                    selectedIndex = content.flexibilityHoursChoices.indexOf(content.selectedFlexibilityHours),
                    onItemSelected = { index ->
                        viewModel.onBottomSheetClosed()
                        val hours = content.flexibilityHoursChoices[index]
                        viewModel.onFlexibilityHoursChanged(hours)
                    }
                )
            }
            is RideAgentCreateScreenContents.BottomSheetContent.SearchRadiusSelection -> {
                // Radius rows are labelled with the bare number. selectedIndex comes from indexOf,
                // which is -1 when the current radius is not among the choices. On click the sheet
                // is closed first, then the chosen value at that index is sent to the view model.
                SingleChoiceItemsScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = L10n.Rideagent.Create.searchRadius,
                    items = content.searchRadiusChoices
                        .map {
                            SingleChoiceItem(
                                null,
                                "$it",
                                null,
                                true
                            )
                        },
                    selectedIndex = content.searchRadiusChoices.indexOf(content.selectedSearchRadius),
                    onItemSelected = { index ->
                        viewModel.onBottomSheetClosed()
                        val hours = content.searchRadiusChoices[index]
                        viewModel.onSearchRadiusChanged(hours)
                    }
                )
            }
            null -> Unit
        }
        // Keyed on content, so showBottomSheet runs again every time the sheet content changes,
        // including when it becomes null.
        LaunchedEffect(content) { if (content != null) sheetState.show() else sheetState.hide() }
    }

    /**
     * Draws a whole draft in a fixed order: route, dates, time window, seats, radius.
     */
    internal fun ActivityRideAgentCreateInnerContentsBinding.showContents(
        contents: RideAgentCreateScreenContents
    ) {
        val agentCreate = contents.rideAgentDraft

        showRoute(
            waypointFrom = agentCreate.fromWaypoint,
            waypointTo = agentCreate.toWaypoint
        )
        // An empty date list clears the dates cell text rather than leaving the old value.
        showDateTimes(agentCreate.dates)

        // Stored minutes become whole hours by integer division: 120 gives 2, and 90 gives 1.
        showTimeSpecification(
            timeOfDay = agentCreate.timeOfDay,
            flexibilityHours = agentCreate.flexibilityMinutes / MINUTES_IN_HOUR
        )

        // Sets the stepper, then reads its step back for the title, so the title matches the value
        // the cell actually holds.
        seatsCountCell.updateStep(agentCreate.seatsCount)
        updateSeatsStepperCell(seatsCountCell.step)

        // The range is grouped with thousands separators before it goes into the km label, e.g.
        // 1500 is shown in grouped form.
        viewSeekRadius.setText(L10n.Filter.radiusKm(agentCreate.range.toStringWithThousandsSeparator()))
    }

    internal fun ActivityRideAgentCreateInnerContentsBinding.setupEditableRideRoute() {
        // Taps and clears on route rows go straight to the view model. Waypoints are not shown as
        // pickup points, and the current location is not swapped for coordinates.
        adapter = EditableRideRouteAdapter(
            onRideRouteItemEdit = RideAgentCreateActivitySetupEditableRideRouteClosure(viewModel),
            onRideRouteItemRemove = RideAgentCreateActivitySetupEditableRideRouteClosure2(viewModel),
            refineWaypoint = false
        ).apply { useWaypointAsPickup = false }

        editableRideRouteView.adapter = adapter
    }

    private fun ActivityRideAgentCreateInnerContentsBinding.showDateTimes(
        dates: List<LocalDate>
    ) {
        // More than one date shows a count, e.g. 3 dates gives the plural text with "3". Exactly
        // one date is formatted at medium size in the device's time zone.
        datesCell.setText(when {
            dates.size > 1 -> L10n.Rideagent.List.pluralDateNumber(dates.size.toString())
            dates.size == 1 -> with(DateAndTimeFormattingExtensions) {
                dates.first().toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
            }
            else -> null
        })
    }

    private fun showRoute(waypointFrom: GeocodedWaypoint?, waypointTo: GeocodedWaypoint?) {
        // Each end falls back to an unselected row titled "where from" or "where to", so the list
        // always has exactly two items, origin first.
        val routeItemFrom = waypointFrom?.let(EditableRideRouteItem::SelectedEditableRideRouteItem)
            ?: EditableRideRouteItem.UnselectedEditableRideRouteItem(hintTextRes = R.string.ride_create_where_from)
        val routeItemTo = waypointTo?.let(EditableRideRouteItem::SelectedEditableRideRouteItem)
            ?: EditableRideRouteItem.UnselectedEditableRideRouteItem(hintTextRes = R.string.ride_create_where_to)
        adapter.items = listOf(routeItemFrom, routeItemTo)
    }

    private fun ActivityRideAgentCreateInnerContentsBinding.showTimeSpecification(
        timeOfDay: LocalTime?,
        flexibilityHours: Int
    ) {
        // A null time of day means all day. The time and flexibility cells are shown only when a
        // time exists and are hidden otherwise.
        allDayCell.setChecked(timeOfDay == null, true)
        timeOfDay?.let {
            timeOfDayCell.setText(with(DateAndTimeFormattingExtensions) { it.toPresentationString(FormattingSize.SMALL) })
            // Exactly 1 hour uses the singular text. Every other value, including 0 from a
            // flexibility under 60 minutes, uses the plural text.
            flexibilityCell.setText(if (flexibilityHours == 1) {
                L10n.Rideagent.Create.hourInterval
            } else {
                L10n.Rideagent.Create.pluralHoursInterval(flexibilityHours.toString())
            })
            timeOfDayCell.visibility = View.VISIBLE
            flexibilityCell.visibility = View.VISIBLE
        } ?: run {
            timeOfDayCell.visibility = View.GONE
            flexibilityCell.visibility = View.GONE
        }
    }

    /**
     * Only a count of exactly 1 takes the singular seat text. 0 and every larger count use the
     * plural.
     */
    private fun ActivityRideAgentCreateInnerContentsBinding.updateSeatsStepperCell(seatsCount: Int) {
        seatsCountCell.setTitle(
            if (seatsCount == 1) {
                L10n.Shared.Seats.singular(seatsCount.toString())
            } else {
                L10n.Shared.Seats.plural(seatsCount.toString())
            }
        )
    }

    companion object {
        /**
         * Divisor for turning the draft's flexibility minutes into whole hours in showContents.
         */
        private const val MINUTES_IN_HOUR = 60
    }
}
