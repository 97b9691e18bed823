/*
 * Builds the header of the rental search results screen: a top app bar, a horizontally scrollable
 * row of quick-filter chips, and a divider whose kind depends on the results mode. The factory at
 * the bottom stores the system UI controller, list state and activity in a body object and returns
 * a composable lambda that takes a ColumnScope and the screen state. Every value is read from the
 * screen state's contents, which may be null, and each part is left out when its data is missing.
 * Click handlers come from separate closure factories that receive the activity and, for
 * shortcuts, the tapped shortcut.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.IconPosition
import dk.talromex.components.composables.QuickFilter
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Holds the values captured by the factory so that each call of the returned lambda renders with
 * the same controller, list state and activity.
 */
internal class RentalSearchResultsActivityScreenViewClosure4Body(
    private val systemUiController: SystemUiController,
    private val lazyListState: LazyListState,
    private val activity: RentalSearchResultsActivity,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<RentalSearchResultsScreenContents>) {
        // When there are no contents, all three values below are null, so no shortcut chips,
        // filter chip or divider are drawn and the title closure receives a null query.
        val contents = screenState.contentsOrNull()
        val rentalAdsSearchFilters = contents?.rentalAdsSearchFilters
        val rentalSearchQuery = contents?.rentalSearchQuery
        val searchRentalAdsFilter = contents?.searchRentalAdsFilter

        Column {
            TopAppBar(
                title = RentalSearchResultsActivityScreenViewClosure4x1x1(rentalSearchQuery, activity),
                modifier = Modifier.statusBarsPadding(),
                systemUiController = systemUiController,
                actions = {},
                navigationIcon = RentalSearchResultsActivityScreenViewClosure4x1x2(activity),
            )
            // Horizontal scrolling lets the chips overflow the screen width, and gesture exclusion
            // keeps system edge gestures from taking horizontal drags made on the row.
            Row(
                modifier = Modifier.fillMaxWidth().systemGestureExclusion()
                    .background(TalroMexTheme.colors.backgroundSecondary)
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shortcut chips are drawn in the order the filters supply them, and always before
                // the general filter chip.
                rentalAdsSearchFilters?.shortcuts?.forEach { shortcut ->
                    QuickFilter(
                        selected = shortcut.selected,
                        label = shortcut.title,
                        color = when (shortcut.icon?.color) {
                            RentalAdsSearch.Filters.Shortcut.Icon.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                            RentalAdsSearch.Filters.Shortcut.Icon.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                            RentalAdsSearch.Filters.Shortcut.Icon.Color.GREEN -> TalroMexTheme.colors.foregroundGreen60
                            RentalAdsSearch.Filters.Shortcut.Icon.Color.RED -> TalroMexTheme.colors.foregroundRed60
                            RentalAdsSearch.Filters.Shortcut.Icon.Color.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                            // A shortcut without an icon falls back to the same neutral colour the
                            // filter chip uses, and it gets no image reference.
                            null -> TalroMexTheme.colors.foregroundGray100
                        },
                        reference = shortcut.icon?.url?.let { ImageReference.Remote(it) },
                        iconSize = Dp(16f),
                        position = IconPosition.RIGHT,
                        onClick = RentalSearchResultsActivityScreenViewClosure4x1x3x1x2(activity, shortcut),
                    )
                }
                // The filter chip appears only after the first load has finished and when a filter
                // object exists, so it does not show before results arrive.
                if (contents != null && !contents.firstLoad && searchRentalAdsFilter != null) {
                    QuickFilter(
                        selected = searchRentalAdsFilter.getAppliedFiltersCount() > 0,
                        // Filter title, followed by the number of applied filters when there are any
                        label = listOfNotNull(
                            L10n.RentalAds.Show.Filter.title,
                            if (searchRentalAdsFilter.getAppliedFiltersCount() == 0) {
                                null
                            } else {
                                searchRentalAdsFilter.getAppliedFiltersCount().toString()
                            },
                        ).joinToString(" \u00b7 "),
                        color = TalroMexTheme.colors.foregroundGray100,
                        reference = ImageReference.Local(Assets.Rental.SearchResults.filter),
                        iconSize = Dp(16f),
                        position = IconPosition.RIGHT,
                        onClick = RentalSearchResultsActivityScreenViewClosure4x1x3x2(activity),
                    )
                }
            }
            // List mode shows a divider driven by the list's scroll state. Map mode always shows a
            // plain divider, and missing contents show none.
            when (contents?.rentalSearchResultsMode) {
                RentalSearchResultsMode.LIST -> DividerOnScrollTop(lazyListState)
                RentalSearchResultsMode.MAP -> Divider()
                null -> Unit
            }
        }
    }
}

/**
 * The body is created once per call of this factory, and the returned lambda only forwards its
 * arguments to it.
 */
internal fun RentalSearchResultsActivityScreenViewClosure4(systemUiController: SystemUiController, lazyListState: LazyListState, activity: RentalSearchResultsActivity): @Composable (ColumnScope, ScreenState<RentalSearchResultsScreenContents>) -> Unit {
    val body = RentalSearchResultsActivityScreenViewClosure4Body(systemUiController, lazyListState, activity)
    return { p1, p2 -> body(p1, p2) }
}
