/*
 * Shows a paged list of rides that can be duplicated inside the shared screen scaffold, with a
 * close action in the top bar. The view model supplies the contents, which hold the ride list and
 * a load-more flag. The list calls back into the view model through onLoadMore for further pages
 * and through onDuplicableRideClicked for a tapped ride. Each row hosts a view-based
 * RouteSummaryView through AndroidView, bound from the ride's endpoints, departure time and price.
 * When the list is empty, a placeholder takes its place.
 */
package dk.talromex.screens.ridesharing.create

import android.content.Context
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.PaginatedLazyColumn
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.widget.RouteSummaryView
import java.time.ZoneId
import java.util.Locale
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenContents

/**
 * Hilt injection into this activity depends on this annotation, including the view model obtained
 * through viewModels().
 */
@AndroidEntryPoint
class DuplicateRideActivity : ScreenActivity<DuplicateRideScreenArgs, DuplicateRideScreenContents, DuplicateRideViewModel>() {
    /**
     * Scoped to the activity, so the loaded pages survive configuration changes rather than being
     * fetched again.
     */
    override val viewModel: DuplicateRideViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // Created here and passed both to the scaffold and to the list, so the scaffold follows
        // the same scroll position the list drives.
        val listState = rememberLazyListState()

        // The enabled lambda passes areActionsAllowed = true, so enabling depends only on the
        // screen state's own rule.
        ScreenScaffold(
            viewModel = viewModel,
            isUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(enableInteractionOnUpdating = true) },
            workInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = {
                TopAppBar(
                    lazyListState = listState,
                    title = { Text(text = L10n.Ride.Duplicate.Overview.title) }
                ) {
                    // Shows the close asset with the shared close label as the only top bar
                    // action.
                    ScreenNavigationAction(
                        asset = Assets.Navigation.TopBar.close,
                        label = L10n.Shared.close
                    )
                }
            }
        ) { innerPadding, contents ->
            val screenContents = contents.contents
            // An empty list chooses the placeholder branch below, so no empty paginated column is
            // ever composed.
            val duplicableRides = screenContents.duplicableRides
            if (duplicableRides.isNotEmpty()) {
                // Only the Updating state counts as busy, which lets the list show progress while
                // keeping the rides already loaded on screen.
                val isUpdating = contents is ScreenState.ScreenStateWithContents.Updating
                val loadMoreEnabled = screenContents.loadMoreEnabled
                // The same list is passed here as values and again to items below; the column owns
                // paging, while the block defines how each row looks.
                PaginatedLazyColumn(
                    model = duplicableRides,
                    isPaginating = isUpdating,
                    hasPagination = loadMoreEnabled,
                    paginationAction = { viewModel.onLoadMore() },
                    lazyListState = listState,
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPadding),
                    // Keeps the last item clear of the navigation bar
                    contentPadding = PaddingValues(
                        bottom = WindowInsets.navigationBars.asPaddingValues()
                            .calculateBottomPadding()
                    )
                ) {
                    // Keying by rideId lets Compose keep each row's hosted view tied to its ride
                    // across page loads. Compose's lazy lists reject duplicate keys, so each ride
                    // id must appear only once.
                    items(
                        items = duplicableRides,
                        key = { ride: DuplicableRide -> ride.rideId }
                    ) { ride: DuplicableRide ->
                        AndroidView(
                            factory = { context: Context ->
                                RouteSummaryView(context).apply {
                                    // Full width with wrapped height, so the classic view fills
                                    // the row and sizes itself vertically.
                                    layoutParams =
                                        ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                }
                            },
                            update = { routeSummaryView: RouteSummaryView ->
                                val dateAndTime =
                                    StringUtils.capitalize(
                                        ride.departureDateTime
                                            .toLocalizedDateTime(ZoneId.systemDefault())
                                            .toBackendDate()
                                            .toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM),
                                        Locale.getDefault()
                                    )

                                val price = CurrencyUtils.format(ride.price, logger)

                                val dateAndPrice = "$dateAndTime  ·  $price"
                                routeSummaryView.bind(
                                    originText = ride.from,
                                    destinationText = ride.to,
                                    detailText = dateAndPrice
                                )
                                routeSummaryView.setOnClickListener {
                                    // The listener is replaced on each update, so a tap always
                                    // reports the ride this row currently shows.
                                    viewModel.onDuplicableRideClicked(ride)
                                }
                            }
                        )
                    }
                }
            } else {
                // Shows the empty-rides illustration with a title and no action.
                ScreenPlaceholder(
                    asset = Assets.EmptyState.rides,
                    title = L10n.Ride.Duplicate.Overview.NoRides.title
                )
            }
        }
    }

    /**
     * Type erasure hides the generic args type at runtime, so the concrete class is handed to the
     * base activity here.
     */
    override val argsClass: Class<DuplicateRideScreenArgs> = DuplicateRideScreenArgs::class.java
}
