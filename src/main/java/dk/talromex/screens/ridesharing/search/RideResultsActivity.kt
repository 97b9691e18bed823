/*
 * Shows a paginated list of ride search results under a date header and sends every user action to
 * RideResultsViewModel. ScreenView draws the scaffold from the current screen state. The list
 * mixes date rows, ride cards and a ride-alert row, and the item at the top of the scrolled list
 * decides the header date, which is passed back to the view model. A changed filter comes back
 * through handleActivityResult, which parses a JSON result and hands the new filter to the view
 * model. Filter, alert, ride-click and load-more actions all go to the view model; the activity
 * keeps only the list's scroll state itself.
 */
package dk.talromex.screens.ridesharing.search

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.PaginatedLazyColumn
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.databinding.ViewRideCardBinding
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.ZoneId

/**
 * Hilt entry point whose base class is typed by this screen's args, contents and view model, so
 * the base can decode args into argsClass and run ScreenView against viewModel.
 */
@AndroidEntryPoint
internal class RideResultsActivity : Hilt_RideResultsActivity<RideResultsScreenArgs, RideResultsScreenContents, RideResultsViewModel>() {

    override val argsClass: Class<RideResultsScreenArgs> = RideResultsScreenArgs::class.java
    /**
     * Resolved lazily through the activity's ViewModelProvider, so it is the same instance across
     * configuration changes.
     */
    override val viewModel: RideResultsViewModel by viewModels()

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contents: RideResultsScreenContents,
    ) {
        // Calls the base first so its own result handling still runs before this screen's cases.
        super.handleActivityResult(requestCode, resultCode, data, contents)

        // Only request code 811 with RESULT_OK is handled. Any other code, or a cancelled result,
        // falls through and does nothing here. On a match the "EXTRA_RESULT" extra must be
        // present: requireNotNull throws IllegalArgumentException if data or the extra is null.
        // The JSON is read into RideSearchFilterScreenResult, and only its searchRidesFilter is
        // forwarded.
        when {
            // Result of the ride search filter screen
            requestCode == 811 &&
                    resultCode == Activity.RESULT_OK ->
                objectMapper.readValue<RideSearchFilterScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    .let { viewModel.onSearchRidesFilterChanged(it.searchRidesFilter) }
        }
    }

    /**
     * Row that starts ride-alert creation, through the same view-model handler as the top-bar
     * alert icon and the empty-state action.
     */
    @Composable
    fun CreateRideAlertView() {
        Cell(style = Cell.Style.Regular()) {
            PrimaryMediumButton(
                onClick = viewModel::onCreateRideAlertClicked,
                text = L10n.RideAgentFooterView.createActionTitle,
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            )
        }
    }

    /**
     * Used both for the header above the list and for date rows inside it, so both show the same
     * text for the same date.
     */
    @Composable
    private fun DateView(date: LocalDate) {
        Cell(style = Cell.Style.Regular()) {
            // Formats in the device's current time zone at medium size, then uppercases the text
            // so the date reads as a section heading.
            Title(
                date.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
                    .uppercase(),
            )
        }
    }

    @Composable
    override fun ScreenScope.ScreenView() {
        // Any state that is initializing, loading or updating shows a spinner. Outdated, updated
        // and failed states show none, so stale contents stay on screen without an indicator.
        ScreenScaffold(
            viewModel = viewModel,
            workInProgressIndication = { screenState ->
                when (screenState) {
                    is ScreenState.Initializing,
                    is ScreenState.Loading,
                    is ScreenState.ScreenStateWithContents.Updating,
                            -> ScreenWorkInProgressIndication.Spinner(0f)

                    is ScreenState.ScreenStateWithContents.Outdated,
                    is ScreenState.ScreenStateWithContents.Updated,
                    is ScreenState.Failed,
                            -> ScreenWorkInProgressIndication.None
                }
            },
            topBar = {
                TopAppBar(
                    navigationIcon = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close,
                        )
                    },
                    actions = {
                        ImageAction(
                            asset = Assets.Navigation.TopBar.filter,
                            contentDescription = L10n.Rides.Filter.title,
                            onClick = { viewModel.onFilterButtonClicked() },
                        )
                        Spacer(
                            modifier = Modifier.width(
                                SpacingTokens.spacing2,
                            ),
                        )
                        ImageAction(
                            asset = Assets.Navigation.TopBar.rideAlert,
                            contentDescription = L10n.RideAgentFooterView.createActionTitle,
                            onClick = { viewModel.onCreateRideAlertClicked() },
                        )
                    },
                )
            },
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // innerPadding from the scaffold keeps the content clear of the top bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
            ) {
                val rideResultItems = contents.rideResultItems
                // An empty list shows the placeholder in the else branch instead, so the index
                // lookup for the header date below only runs when there is at least one item.
                if (rideResultItems.isNotEmpty()) {
                    // Shared by the divider, the paginated list and the header-date derivation, so
                    // all three follow the same scroll position.
                    val listState = rememberLazyListState()
                    // No header row is drawn while contents.headerDate is null.
                    contents.headerDate?.let {
                        DateView(it)
                    }
                    DividerOnScrollTop(listState = listState)
                    // Bottom padding equals the navigation-bar inset, so the last card can scroll
                    // clear of the system bar.
                    PaginatedLazyColumn(
                        items = rideResultItems,
                        loadingMore = contents.loadingMore,
                        morePagesAvailable = contents.morePagesAvailable,
                        onLoadMore = { viewModel.onLoadMore() },
                        listState = listState,
                        modifier = Modifier
                            .fillMaxSize(),
                        contentPadding = PaddingValues(
                            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The key is fixed for the alert row, the date for date rows and the ride
                        // id for ride cards. LazyColumn requires keys to be unique, so each date
                        // may appear as a DateItem at most once, and each ride id at most once.
                        // contentType is the item's class name, so composition is reused only
                        // between items of the same kind.
                        items(
                            items = rideResultItems,
                            key = { rideResultItem ->
                                when (rideResultItem) {
                                    is RideResultItem.CreateRideAlertItem -> "create_ride_alert_item"
                                    is RideResultItem.DateItem -> rideResultItem.date
                                    is RideResultItem.RideSearchResultHitItem -> rideResultItem.rideSearchResultHit.id
                                }
                            },
                            contentType = { rideResultItem -> rideResultItem::class.simpleName },
                        ) { item ->
                            when (item) {
                                is RideResultItem.CreateRideAlertItem -> CreateRideAlertView()
                                is RideResultItem.DateItem -> DateView(item.date)
                                is RideResultItem.RideSearchResultHitItem ->
                                    AndroidViewBinding(
                                        factory = ViewRideCardBinding::inflate,
                                        modifier = Modifier
                                            .padding(
                                                horizontal = SpacingTokens.spacing4,
                                                vertical = SpacingTokens.spacing2,
                                            ),
                                        update = {
                                            val rideSearchResultHit = item.rideSearchResultHit
                                            root.bind(
                                                rideSearchResultHit = rideSearchResultHit,
                                            )
                                            root.setOnClickListener {
                                                // The listener is set again on every update because
                                                // bound views are reused for different items.
                                                // Setting it in update ties each click to the item
                                                // currently shown.
                                                viewModel.onRideSearchResultHitClicked(
                                                    rideId = rideSearchResultHit.id,
                                                    matchedPickup = rideSearchResultHit.matchedPickup,
                                                    matchedDropoff = rideSearchResultHit.matchedDropoff,
                                                )
                                            }
                                        },
                                    )
                            }
                        }
                    }
                    // remember is keyed on the item list, so a new page or a new result set
                    // rebuilds the derivation. derivedStateOf then reads firstVisibleItemIndex and
                    // only yields a new value when the resulting date changes.
                    val newHeaderDate by remember(rideResultItems) {
                        derivedStateOf {
                            // If the top item is a date row, that date is used. If it is a ride
                            // card, its departure date in the device zone is used. The alert row
                            // keeps the current headerDate. For example, scrolling so that a ride
                            // departing on a later day reaches the top changes the result to that
                            // day.
                            when (
                                val item = rideResultItems[listState.firstVisibleItemIndex.coerceAtMost(rideResultItems.lastIndex)]
                            ) {
                                is RideResultItem.CreateRideAlertItem -> contents.headerDate
                                is RideResultItem.DateItem -> item.date
                                is RideResultItem.RideSearchResultHitItem -> item.rideSearchResultHit.departureDateTime.toLocalizedDateTime(
                                    ZoneId.systemDefault(),
                                ).toBackendDate()
                            }
                        }
                    }
                    // Runs again only when the derived date changes, so scrolling within one day
                    // does not call onUpdateHeaderDate again.
                    LaunchedEffect(newHeaderDate) {
                        viewModel.onUpdateHeaderDate(newHeaderDate)
                    }
                } else {
                    // weight(1f) makes the placeholder fill the column's remaining height. Its
                    // action starts ride-alert creation, like the alert row and the top-bar icon.
                    ScreenPlaceholder(
                        icon = Assets.EmptyState.rideSearch,
                        contentModifier = Modifier
                            .weight(1f),
                        title = L10n.Ride.Search.rideagentTitle,
                        description = L10n.Ride.Search.rideagentDescription,
                        actionTitle = L10n.RideAgentFooterView.createActionTitle,
                        onActionTap = viewModel::onCreateRideAlertClicked,
                    )
                }
            }
        }
    }
}
