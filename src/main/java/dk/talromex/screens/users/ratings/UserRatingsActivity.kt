/*
 * Shows a user's ratings as a list, split into activity tabs when ridesharing is enabled.
 * ScreenView takes the screen contents from ScreenScaffold and groups the ratings by type into a
 * list of tab contents. It then draws either a tab row or a scroll divider above RatingsView, or a
 * placeholder when no tab applies. The selected tab index lives in composition state and indexes
 * that tab list, and tapping a rating row is passed on to the view model.
 */
package dk.talromex.screens.users.ratings

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.backend.model.domain.users.RatingType
import dk.talromex.backend.model.domain.users.UserActivityType
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DividerOnScrollTop
import androidx.compose.material.Text
import dk.talromex.components.theme.Spacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ItemRatingFieldBinding
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class UserRatingsActivity : Hilt_UserRatingsActivity<UserRatingsScreenArgs, UserRatingsScreenContents, UserRatingsViewModel>() {
    /**
     * Class object matching the first type argument, handed to the base class for the screen's
     * arguments.
     */
    override val argsClass: Class<UserRatingsScreenArgs> =
        UserRatingsScreenArgs::class.java

    override val viewModel: UserRatingsViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        val systemUiController = rememberSystemUiController()
        // The content lambda receives the scaffold's padding and the current state, whose contents
        // feed the tab building below.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            content = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                val showRidesharing = contents.userRatings.showRidesharing
                contents.userRatings.ratings.let { ratings ->
                    val bookingRatings = ratings.filter { it.type == RatingType.BOOKING }
                    // A rating of any type other than BOOKING or RENTAL lands in neither list, but
                    // still counts toward the ALL tab.
                    val rentalRatings = ratings.filter { it.type == RatingType.RENTAL }

                    when {
                        // Branch order decides the tabs. With ridesharing and ratings of types
                        // [BOOKING, RENTAL, BOOKING], this gives three tabs: ALL with 3, RIDES
                        // with 2 and RENTALS with 1. With ridesharing and only bookings, the next
                        // branch gives a single RIDES tab.
                        showRidesharing && bookingRatings.isNotEmpty() && rentalRatings.isNotEmpty() -> listOf(
                            UserRatingsTabContents(UserActivityType.ALL, ratings),
                            UserRatingsTabContents(UserActivityType.RIDES, bookingRatings),
                            UserRatingsTabContents(UserActivityType.RENTALS, rentalRatings)
                        )
                        showRidesharing && bookingRatings.isNotEmpty() -> listOf(UserRatingsTabContents(UserActivityType.RIDES, bookingRatings))
                        // Reached when ridesharing is off or there are no bookings. Bookings are
                        // then ignored, so a user with only booking ratings and ridesharing off
                        // gets the placeholder.
                        rentalRatings.isNotEmpty() -> listOf(UserRatingsTabContents(UserActivityType.RENTALS, rentalRatings))
                        else -> emptyList()
                    }
                }.let { userRatingsTabsContents ->
                    if (userRatingsTabsContents.isNotEmpty()) {
                        // The scaffold's inner padding is applied here, so both the tab row and
                        // the list sit inside it.
                        Column(
                            modifier = Modifier
                                .background(TalroMexTheme.colors.backgroundPlain)
                                .fillMaxWidth()
                                .padding(innerPaddingModifier)
                        ) {
                            // The index stays in range for this list: without ridesharing the list
                            // has at most one entry, and with it the list shape is fixed by which
                            // rating types exist. The selection resets whenever the number of tabs
                            // changes, so a shrinking list never keeps a remembered index of 1 or 2.
                            val selectedUserActivityTypeTabIndex = remember(userRatingsTabsContents.size) { mutableStateOf(0) }
                            // One scroll state serves every tab, because RatingsView receives this
                            // same state whichever tab is selected.
                            val lazyListState = rememberLazyListState()

                            // With ridesharing the tab row appears even when there is a single
                            // tab. Without it the list holds at most the RENTALS entry, and a
                            // divider tied to the scroll position takes the tab row's place.
                            if (showRidesharing) {
                                UserActivityTypeTabRowView(
                                    onUserActivityTypeTabClicked = {
                                        selectedUserActivityTypeTabIndex.value = it
                                    },
                                    selectedUserActivityTypeTabIndex = selectedUserActivityTypeTabIndex.value,
                                    userRatingsTabsContents = userRatingsTabsContents
                                )
                            } else {
                                DividerOnScrollTop(lazyListState)
                            }

                            RatingsView(
                                lazyListState = lazyListState,
                                ratings = userRatingsTabsContents[selectedUserActivityTypeTabIndex.value].ratings
                            )
                        }
                    } else {
                        // An empty tab list is shown as an unknown-error placeholder rather than
                        // as an empty list.
                        ScreenPlaceholder(
                            asset = Assets.EmptyState.error,
                            title = L10n.Error.unknown,
                            modifier = Modifier
                                .background(TalroMexTheme.colors.backgroundPlain)
                                .fillMaxWidth()
                        )
                    }
                }
            },
        )
    }

    /**
     * Holds no state of its own: a click reports the tab index through the callback, the caller
     * updates its state, and the row recomposes with the new selection. The indicator reads
     * tabPositions at the selected index, so that index must be below the number of tabs.
     */
    @Composable
    private fun UserActivityTypeTabRowView(
        onUserActivityTypeTabClicked: (index: Int) -> Unit,
        selectedUserActivityTypeTabIndex: Int,
        userRatingsTabsContents: List<UserRatingsTabContents>
    ) {
        TabRow(
            selectedTabIndex = selectedUserActivityTypeTabIndex,
            backgroundColor = TalroMexTheme.colors.backgroundPlain,
            divider = {},
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedUserActivityTypeTabIndex]),
                    height = TalroMexTheme.borders.selected.width,
                    color = TalroMexTheme.colors.foregroundActive
                )
            }
        ) {
            // Tabs follow list order, so each index matches the position ScreenView uses to pick
            // that tab's ratings.
            userRatingsTabsContents.forEachIndexed { index, userRatingsTabContents ->
                Tab(
                    selected = index == selectedUserActivityTypeTabIndex,
                    onClick = { onUserActivityTypeTabClicked(index) }
                ) {
                    Box(modifier = Modifier.padding(all = Spacings.Md)) {
                        Text(
                            text = when (userRatingsTabContents.userActivityType) {
                                UserActivityType.ALL -> L10n.Secretary.booking_and_rentalsForKey
                                UserActivityType.RIDES -> L10n.Secretary.bookingsTabHeadline
                                UserActivityType.RENTALS -> L10n.Secretary.rentalsTabHeadline
                            },
                            color = if (index == selectedUserActivityTypeTabIndex) TalroMexTheme.colors.foregroundGray100 else TalroMexTheme.colors.foregroundGray70,
                            style = TalroMexTheme.typography.titleS
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun RatingsView(lazyListState: LazyListState, ratings: List<Rating>) {
        LazyColumn(state = lazyListState) {
            // Keys keep each row's identity across recompositions and tab switches. Compose
            // rejects duplicate keys, so rating ids must be unique within a list.
            items(ratings, key = { rating -> rating.id }) { rating ->
                AndroidViewBinding(ItemRatingFieldBinding::inflate) {
                    root.bind(rating)
                    root.setOnClickListener {
                        // The click is passed on with this row's rating, and the view model
                        // decides what selection does.
                        viewModel.onRatingSelected(rating)
                    }
                }
            }
        }
    }
}
