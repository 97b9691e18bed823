/*
 * Draws one row of the location search results list. The row is taken from items by index.
 * Separate when blocks over the subtype of its locationSearchResult choose the click action sent
 * to activity.viewModel, the leading icon and the title text. The trailing spinner depends only on
 * the item's loading flag, so it can appear on any subtype.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.screens_mvp.selectlocation.LocationSearchResult
import dk.talromex.screens_mvp.selectlocation.LocationSearchResultItem

/**
 * Implementing the composable function type lets an instance be passed where a lazy list expects
 * item content that takes the item scope and an index.
 */
internal class LocationSearchResultItemContent(
    private val items: List<LocationSearchResultItem>,
    private val activity: SelectLocationActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        itemIndex: Int
    ) {
        // itemIndex must lie within items; an index past the end throws instead of drawing an
        // empty row.
        val item = items[itemIndex]
        Cell(
            style = Cell.Style.Standalone(),
            onClick = {
                when (val it = item.locationSearchResult) {
                    is LocationSearchResult.CachedResult -> {
                        // A cached result is handed back whole, while the current-location row
                        // carries no data and only starts the location request.
                        activity.viewModel.onLocationSearchResultCachedResultClicked(it)
                    }
                    is LocationSearchResult.CurrentLocationResult -> {
                        activity.viewModel.onUseCurrentUserLocationRequested()
                    }
                    is LocationSearchResult.PlaceResult -> {
                        activity.viewModel.onLocationSearchResultPlaceResultClicked(it)
                    }
                }
            },
            leadingContent = {
                when (val it = item.locationSearchResult) {
                    is LocationSearchResult.CachedResult -> {
                        // Cached results get a gray history icon and the current-location row a
                        // blue GPS icon; place results leave this slot empty, so they show no
                        // icon.
                        Image(
                            painter = painterResource(Assets.Ride.Location.history.drawableResId),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
                        )
                    }
                    is LocationSearchResult.CurrentLocationResult -> {
                        Image(
                            painter = painterResource(Assets.Ride.Location.gps.drawableResId),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.backgroundBlue60)
                        )
                    }
                    is LocationSearchResult.PlaceResult -> {
                    }
                }
            },
            content = {
                when (val it = item.locationSearchResult) {
                    is LocationSearchResult.CachedResult -> {
                        Title(text = it.geocodedWaypoint.name)
                        // When period is null only the title is shown; otherwise a subtitle shows
                        // the formatted period.
                        it.period?.let { period ->
                            Subtitle(
                                text = with(DateAndTimeFormattingExtensions) {
                                    with(DateAndTimeConversionExtensions) {
                                        // The pair's first value becomes an interval ending at
                                        // second, which is then formatted at medium size, again
                                        // given second; the nested with blocks bring both
                                        // extension sets into scope.
                                        period.first.toLocalizedDateTimeInterval(period.second)
                                    }.toPresentationString(period.second, FormattingSize.MEDIUM)
                                }
                            )
                        }
                    }
                    is LocationSearchResult.CurrentLocationResult -> {
                        Title(text = it.displayText)
                    }
                    is LocationSearchResult.PlaceResult -> {
                        Title(text = it.result.text)
                    }
                }
            },
            trailingContent = {
                if (item.loading) {
                    // The spinner shows only while loading is true; otherwise the trailing slot
                    // stays empty.
                    Spinner(size = SpinnerDefaults.iconSize)
                }
            }
        )
    }
}
