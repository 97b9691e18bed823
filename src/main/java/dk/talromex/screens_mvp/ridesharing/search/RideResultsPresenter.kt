/*
 * Shows paged ride search results. On resume it loads hits for the search query and the current
 * filter from the backend. It turns them into a flat list of rows with date headers and publishes
 * the new contents as screen state. Scrolling to the end appends the next page of LIMIT hits,
 * while a filter change reloads from offset zero. The canLoadMore flag is shared by load, the row
 * builder and the scroll handler. onCreate has to seed contents before any load runs, because load
 * requires contents.
 */
package dk.talromex.screens_mvp.ridesharing.search

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ridesharing.agent.RideAgentCreateScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.max

class RideResultsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RideResultsScreenArgs, RideResultsScreenContents, RideResultsScreenView>() {

    companion object {
        /**
         * Page size for appended loads, and the smallest count a reload asks for.
         */
        const val LIMIT = 10
    }

    /**
     * Cleared whenever a request starts and set again only when a page comes back full; while
     * false, the row list ends with a create-alert item instead of nothing.
     */
    private var canLoadMore = true

    /**
     * Maps each hit to a short row list and flattens them. A date header goes before a hit only
     * when its local departure date differs from the previous hit's, and the first hit never gets
     * one. Hits on days A, A, B give hit, hit, header B, hit. After the last hit comes a loading
     * row if loadingMore, else an alert row if no more can load. An empty input gives no rows at
     * all.
     */
    internal fun buildRideResultItems(
        rideSearchResultHits: List<RideSearchResultHit>,
        loadingMore: Boolean
    ) = rideSearchResultHits.mapIndexed { index, rideSearchResultHit ->
        val currentHitHeaderDate = rideSearchResultHit.departureDateTime
            .toLocalizedDateTime(ZoneId.systemDefault())
            .toBackendDate()
        // For the first hit, getOrNull(-1) yields null.
        val previousHitHeaderDate = rideSearchResultHits.getOrNull(index - 1)?.departureDateTime
            ?.toLocalizedDateTime(ZoneId.systemDefault())?.toBackendDate()

        buildList {
            if (index != 0 && currentHitHeaderDate != previousHitHeaderDate) {
                add(RideResultItem.DateItem(currentHitHeaderDate))
            }

            add(RideResultItem.RideSearchResultHitItem(rideSearchResultHit))
            if (index == rideSearchResultHits.size - 1) {
                when {
                    loadingMore -> add(
                        RideResultItem.LoadingMoreItem
                    )
                    !canLoadMore -> add(
                        RideResultItem.CreateRideAlertItem
                    )
                }
            }
        }
    }.flatten()

    /**
     * The state is captured before the coroutine starts, so the result is merged into the contents
     * as they were at call time. The require throws if no contents exist yet.
     */
    private fun load(offset: Int, limit: Int, append: Boolean) {
        val initialState = state
        require(initialState is ScreenState.ScreenStateWithContents)
        // This keeps onListScrolledToLastPosition from starting another page while this request is
        // in flight.
        canLoadMore = false

        // Updated already counts as current, so only other states move through UPDATE_INITIATED.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            state = (state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        }

        presenterCoroutineScope.launch {
            val ridesSearchApiCallResult = with(RideEndpoints) { backendClient.getRidesSearch(
                args.rideSearchQuery,
                initialState.contents.searchRidesFilter,
                limit,
                offset
            ) }
            // On failure canLoadMore stays false, so paging stops until the next reload.
            ridesSearchApiCallResult.fold(
                recover = {
                    showMessageErrorUnknown()
                    state = (state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                },
                transform = { newRideSearchResultHits ->
                    canLoadMore = newRideSearchResultHits.size >= limit
                    val newAggregatedRideSearchResultHits = if (append) {
                        // For example, with 10 hits held, a full page of 10 gives 20 hits and more
                        // can load. A page of 4 gives 14 hits and the rows end with the alert
                        // item.
                        initialState.contents.rideSearchResultHits + newRideSearchResultHits
                    } else {
                        newRideSearchResultHits
                    }

                    val newRideResultItems =
                        buildRideResultItems(newAggregatedRideSearchResultHits, false)

                    val newContents = initialState.contents.copy(
                        rideSearchResultHits = newAggregatedRideSearchResultHits,
                        rideResultItems = newRideResultItems,
                        loadingMore = false
                    )

                    state = (
                        ScreenState.ScreenStateWithContents.Updated(newContents)
                    )

                    if (offset == 0) {
                        // Runs on the main dispatcher because it touches the view, which may be
                        // null by then.
                        presenterCoroutineScope.launch(Dispatchers.Main) {
                            delay(50)
                            view?.scrollToTopResults()
                        }
                    }
                }
            )
        }
    }

    /**
     * Refetches everything already shown in one request from offset zero. With 23 hits held it
     * asks for 23; with 3 it asks for LIMIT, 10.
     */
    private fun reloadData() {
        load(
            0,
            max(
                state.requireContents().rideSearchResultHits.size,
                LIMIT
            ),
            false
        )
    }

    override fun onActionButtonClicked() {
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Existing contents are kept. Otherwise the screen starts with empty Outdated contents and
        // the default filter, which onResume then loads.
        if (state !is ScreenState.ScreenStateWithContents) {

            state = (
                ScreenState.ScreenStateWithContents.Outdated(
                    RideResultsScreenContents(
                        headerDate = null,
                        loadingMore = false,
                        rideSearchResultHits = listOf(),
                        rideResultItems = listOf(),
                        searchRidesFilter = SearchRidesFilter.DEFAULT_SEARCH_RIDES_FILTER
                    )
                )
            )
        }
    }

    /**
     * The draft carries one date when the query has a minimum departure time, otherwise none.
     */
    fun onCreateRideAlertClicked() {
        navigationController.startScreen(
            RideAgentCreateScreenArgs(
                rideAgentDraft = RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT.copy(
                    dates = listOfNotNull(
                        args.rideSearchQuery.minDepartureDateTime?.toLocalizedDateTime(
                            ZoneId.systemDefault()
                        )?.toBackendDate()
                    ),
                    fromWaypoint = args.rideSearchQuery.originWaypoint,
                    toWaypoint = args.rideSearchQuery.destinationWaypoint
                ),
                false
            )
        )
    }

    fun onFilterButtonClicked() {
        navigationController.startScreenForResult(
            RideSearchFilterScreenArgs(state.requireContents().searchRidesFilter),
            RideResultsScreenConstants.REQUEST_CODE_RIDE_SEARCH_FILTER
        )
    }

    /**
     * The offset is the number of hits already held. The rows get a loading item only if one is
     * not already showing, but load is called either way whenever canLoadMore is true.
     */
    fun onListScrolledToLastPosition() {
        if (canLoadMore) {
            val initialState = state
            require(initialState is ScreenState.ScreenStateWithContents)
            val contentsToLoadMoreFor = initialState.contents
            if (!contentsToLoadMoreFor.loadingMore) {
                state = (
                    initialState.withNewContents(
                        contentsToLoadMoreFor.copy(
                            loadingMore = true,
                            rideResultItems = buildRideResultItems(
                                contentsToLoadMoreFor.rideSearchResultHits,
                                true
                            )
                        )
                    )
                )
            }
            load(contentsToLoadMoreFor.rideSearchResultHits.size, LIMIT, true)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only Updated is treated as current, so any other state with contents triggers a full
        // reload.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            reloadData()
        }
    }

    fun onRideSearchResultHitClicked(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?
    ) {
        navigationController.startScreen(
            RideDetailsScreenArgs(
                rideId = rideId,
                matchedPickup = matchedPickup,
                matchedDropoff = matchedDropoff,
                showFraudDialog = false
            )
        )
    }

    /**
     * A filter equal to the current one is ignored. A different one is stored and then followed by
     * a reload of the shown range.
     */
    fun onSearchRidesFilterChanged(newSearchRidesFilter: SearchRidesFilter) {
        updateExistingContentsIfNeeded(
            predicate = {
                newSearchRidesFilter != it.searchRidesFilter
            },
            update = {
                it.copy(
                    searchRidesFilter = newSearchRidesFilter
                )
            },
            finalizer = {
                reloadData()
            }
        )
    }

    /**
     * The change check and the copy are both built from the new date.
     */
    fun onUpdateHeaderDate(newHeaderDate: LocalDate) {
        updateExistingContentsIfNeeded(
            predicate = RideResultsPresenterOnUpdateHeaderDateClosure(newHeaderDate),
            update = RideResultsPresenterOnUpdateHeaderDateClosure2(newHeaderDate)
        )
    }
}
