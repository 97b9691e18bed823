/*
 * Shows the user's ride alerts as a scrollable list with one cell per alert, or an empty-state
 * placeholder when there are none. The activity hands its view model to ScreenScaffold, and the
 * content lambda reads rideAgents from the loaded screen contents. Each cell's title is the route,
 * and its subtitle joins a date summary with a seat count. Taps on a cell and on the bottom create
 * button go to the view model, which decides what happens next. One list state is remembered here
 * and shared by the scaffold and the list, so both see the same scroll position.
 */
package dk.talromex.screens.ridesharing.agent

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

@AndroidEntryPoint
class RideAlertsActivity :
    Hilt_RideAlertsActivity<RideAlertsScreenArgs, RideAlertsScreenContents, RideAlertsViewModel>() {

    override val viewModel: RideAlertsViewModel by viewModels()
    /**
     * Gives the screen's argument type as a runtime class, which generic type erasure would
     * otherwise hide.
     */
    override val argsClass: Class<RideAlertsScreenArgs> = RideAlertsScreenArgs::class.java

    @Composable
    override fun ScreenScope.ScreenView() {
        // Remembered across recompositions and passed to both the top bar and the LazyColumn,
        // so they read and drive one scroll position.
        val listState = rememberLazyListState()
        ScreenScaffold(
            viewModel = viewModel,
            isUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            workInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                TopAppBar(
                    title = { Title(L10n.Rideagent.List.title) },
                    lazyListState = listState,
                    navigationIcon = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close
                        )
                    }
                )
            },
            bottomBar = {
                BottomAppBar(
                    content = {
                        Cell(
                            style = Cell.Style.Regular(),
                            content = {
                                PrimaryMediumButton(
                                    onClick = { viewModel.onActionButtonClicked() },
                                    text = L10n.Rideagent.Create.actionTitle,
                                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                    enabled = true
                                )
                            }
                        )
                    }
                )
            },
            content = { innerPadding, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                if (contents.rideAgents.isNotEmpty()) {
                    // The scaffold's innerPadding keeps rows clear of the bars. The bottom content
                    // padding equals the keyboard inset, so the last rows can scroll above an open
                    // keyboard.
                    LazyColumn(
                        modifier = Modifier
                            .background(TalroMexTheme.colors.backgroundPlain)
                            .fillMaxWidth()
                            .padding(innerPadding),
                        state = listState,
                        contentPadding = PaddingValues(bottom = WindowInsets.ime.asPaddingValues().calculateBottomPadding()),
                    ) {
                        // Keys come from agent ids, so Compose can keep each row's identity when
                        // the list changes.
                        itemsIndexed(
                            items = contents.rideAgents,
                            // Agents without an id fall back to a key built from their position
                            key = { index, rideAgent -> rideAgent.id ?: "no-id-$index" },
                        ) { _, rideAgent ->
                            val route = RideHelper.route(rideAgent.legacyWaypoints)
                            // Exactly one seat gives the singular label. Any other count,
                            // including zero, uses the plural form, e.g. seatsCount 3 passes "3"
                            // to pluralSeat.
                            val seats =
                                if (rideAgent.seatsCount == 1) L10n.Event.Booking.seat
                                else L10n.Event.Booking.pluralSeat(seatsCount = rideAgent.seatsCount.toString())
                            // A single date is shown as a date-time in the device's time zone, and
                            // a missing timeOfDay falls back to the start-of-day constant. Two or
                            // more dates are shown only as a count. An empty dates list also takes
                            // the count branch (showing 0), so first() is never called on it.
                            val dates =
                                if (rideAgent.dates.size == 1) {
                                    LocalizedDateTime.of(
                                        rideAgent.dates.first(),
                                        rideAgent.timeOfDay ?: DateAndTimeConstants.START_OF_DAY_TIME
                                    ).toPresentationString(ZoneId.systemDefault(), FormattingSize.SMALL)
                                } else {
                                    L10n.Rideagent.List.pluralDateNumber(numberOfDays = rideAgent.dates.size.toString())
                                }
                            // Joins the two parts with a middle dot, e.g. a formatted date
                            // followed by "· 2 seats" in the localized wording.
                            val subtitle = "$dates · $seats"

                            // The whole agent is passed on click, so the view model gets its id,
                            // dates and waypoints without looking them up.
                            Cell(
                                style = Cell.Style.Regular(),
                                onClick = {
                                    viewModel.onRideAgentClicked(rideAgent)
                                },
                                content = {
                                    Title(route)
                                    Subtitle(subtitle)
                                }
                            )
                        }
                    }
                } else {
                    // Shown only when the loaded list is empty. The bottom create button stays
                    // available, because it sits outside this content lambda.
                    ScreenPlaceholder(
                        asset = Assets.EmptyState.rideAlert,
                        title = L10n.Rideagent.List.createRideagentTitle,
                        description = L10n.Rideagent.List.createRideagentDescription
                    )
                }
            }
        )
    }
}
