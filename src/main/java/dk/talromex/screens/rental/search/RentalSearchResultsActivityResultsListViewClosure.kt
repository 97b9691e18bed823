/*
 * Builds the lazy list of rental search results from one screen-contents snapshot: an optional
 * yellow card with the high-demand warning, then one row per listing drawn by the activity, then a
 * trailing footer. Item keys let the list keep scroll position and per-row state across
 * recompositions. Content types let rows of the same kind reuse compositions. The activity is used
 * only to render each listing row.
 */
package dk.talromex.screens.rental.search

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Spinner
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp

internal class RentalSearchResultsActivityResultsListViewClosure(
    private val contents: RentalSearchResultsScreenContents,
    private val activity: RentalSearchResultsActivity,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // The card is added only when warning text is present, so with null text the first
            // item is the first listing.
            if (contents.highDemandWarningText != null) {
                // Keys must be unique across the whole list, including this fixed string and every
                // listing id.
                item(
                    key = "high_demand_warning_notice_cell",
                    contentType = "notice_cell"
                ) {
                    Cell(
                        style = Cell.Style.Card(
                            backgroundColor = TalroMexTheme.colors.backgroundYellow10,
                        ),
                        content = {
                            Text(
                                text = contents.highDemandWarningText,
                                style = TalroMexTheme.typography.bodyM,
                            )
                        },
                    )
                }
            }

            // The promotion sits after the warning and before the listings; it is shown only when
            // present.
            // Listing ids serve as keys, so they must be unique in the list; a duplicate id makes
            // the lazy list throw.
            items(
                items = contents.rentalAdHitResults,
                key = { it.id },
                contentType = { "rental_ad_listing_with_distance_view" },
            ) { rentalAdListing ->
                activity.RentalAdListingWithDistanceView(contents, rentalAdListing, Modifier.padding(SpacingTokens.spacing2))
            }

            item(key = "load_more_spinner", contentType = "spinner") {
                // The footer item is always emitted: a spinner while more results load, otherwise
                // a 32 dp blank gap.
                when (contents.loadingMore) {
                    true -> Spinner()
                    false -> Spacer(modifier = Modifier.height(32.dp))
                }
            }
        }
    }
}
